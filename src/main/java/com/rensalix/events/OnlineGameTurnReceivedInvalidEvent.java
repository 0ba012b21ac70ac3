/*
 * Game event of type ONLINE_GAME_TURN_RECEIVED_INVALID that carries no other data.
 */
package com.rensalix.events;

public final class OnlineGameTurnReceivedInvalidEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.ONLINE_GAME_TURN_RECEIVED_INVALID;
    }
}
