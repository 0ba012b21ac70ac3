/*
 * Game event of type BOARD_RESIZED that carries no other data.
 */
package com.rensalix.events;

public final class BoardResizedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.BOARD_RESIZED;
    }
}
