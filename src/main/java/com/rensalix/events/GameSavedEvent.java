/*
 * Game event of type GAME_SAVED that carries no other data.
 */
package com.rensalix.events;

public final class GameSavedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.GAME_SAVED;
    }
}
