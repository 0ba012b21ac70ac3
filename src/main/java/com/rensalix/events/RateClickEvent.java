/*
 * Game event of type RATE_CLICK that carries no other data.
 */
package com.rensalix.events;

public final class RateClickEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.RATE_CLICK;
    }
}
