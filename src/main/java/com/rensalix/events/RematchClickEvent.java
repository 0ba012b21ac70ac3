/*
 * Game event of type REMATCH_CLICK that carries no other data.
 */
package com.rensalix.events;

public final class RematchClickEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.REMATCH_CLICK;
    }
}
