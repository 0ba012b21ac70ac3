/*
 * Game event of type INVALID_MOVE that carries no other data.
 */
package com.rensalix.events;

public final class InvalidMoveEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.INVALID_MOVE;
    }
}
