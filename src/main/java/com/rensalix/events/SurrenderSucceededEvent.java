/*
 * Game event of type SURRENDER_SUCCEEDED that carries no other data.
 */
package com.rensalix.events;

public final class SurrenderSucceededEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.SURRENDER_SUCCEEDED;
    }
}
