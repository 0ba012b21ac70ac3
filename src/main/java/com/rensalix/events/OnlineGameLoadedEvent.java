/*
 * Game event of type ONLINE_GAME_LOADED that carries no other data.
 */
package com.rensalix.events;

public final class OnlineGameLoadedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.ONLINE_GAME_LOADED;
    }
}
