/*
 * Game event of type UNDO_CLICK that carries no other data.
 */
package com.rensalix.events;

public final class UndoClickEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.UNDO_CLICK;
    }
}
