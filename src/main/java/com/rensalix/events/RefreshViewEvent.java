/*
 * Game event of type REFRESH_VIEW that carries no other data.
 */
package com.rensalix.events;

public final class RefreshViewEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.REFRESH_VIEW;
    }
}
