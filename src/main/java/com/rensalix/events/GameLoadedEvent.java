/*
 * Game event of type GAME_LOADED that carries no other data.
 */
package com.rensalix.events;

public final class GameLoadedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.GAME_LOADED;
    }
}
