/*
 * Game event of type HOUSE_ADS_CLICKED that carries no other data.
 */
package com.rensalix.events;

public final class HouseAdsClickedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.HOUSE_ADS_CLICKED;
    }
}
