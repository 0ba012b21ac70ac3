/*
 * Game event of type PLAYER_INDICATOR_CLICKED that carries no other data.
 */
package com.rensalix.events;

public final class PlayerIndicatorClickedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.PLAYER_INDICATOR_CLICKED;
    }
}
