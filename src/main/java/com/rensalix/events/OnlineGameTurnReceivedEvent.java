/*
 * Game event of type ONLINE_GAME_TURN_RECEIVED that carries no other data.
 */
package com.rensalix.events;

public final class OnlineGameTurnReceivedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.ONLINE_GAME_TURN_RECEIVED;
    }
}
