/*
 * Game event of type SURRENDER_FAILED that carries no other data.
 */
package com.rensalix.events;

public final class SurrenderFailedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.SURRENDER_FAILED;
    }
}
