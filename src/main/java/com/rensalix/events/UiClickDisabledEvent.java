/*
 * Game event of type UI_CLICK_DISABLED that carries no other data.
 */
package com.rensalix.events;

public final class UiClickDisabledEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.UI_CLICK_DISABLED;
    }
}
