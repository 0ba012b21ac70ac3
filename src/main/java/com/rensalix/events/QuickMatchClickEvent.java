/*
 * Game event of type QUICK_MATCH_CLICK that carries no other data.
 */
package com.rensalix.events;

public final class QuickMatchClickEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.QUICK_MATCH_CLICK;
    }
}
