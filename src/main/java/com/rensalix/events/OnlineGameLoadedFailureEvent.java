/*
 * Game event of type ONLINE_GAME_LOADED_FAILURE that carries no other data.
 */
package com.rensalix.events;

public final class OnlineGameLoadedFailureEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.ONLINE_GAME_LOADED_FAILURE;
    }
}
