/*
 * Game event of type NIGHT_MODE_CHANGED that carries no other data.
 */
package com.rensalix.events;

public final class NightModeChangedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.NIGHT_MODE_CHANGED;
    }
}
