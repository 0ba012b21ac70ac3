/*
 * Game event of type ONLINE_GAME_TURN_RECEIVED_FAILURE that carries no other data.
 */
package com.rensalix.events;

public final class OnlineGameTurnReceivedFailureEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE;
    }
}
