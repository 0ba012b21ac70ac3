/*
 * Game event of type UI_CLICK that carries no other data.
 */
package com.rensalix.events;

public final class UiClickEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.UI_CLICK;
    }
}
