/*
 * Game event of type GAME_LOADED_FAILURE that carries no other data.
 */
package com.rensalix.events;

public final class GameLoadedFailureEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.GAME_LOADED_FAILURE;
    }
}
