/*
 * Game event of type GAME_SERVICES_SIGNED_IN that carries no other data.
 */
package com.rensalix.events;

public final class GameServicesSignedInEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.GAME_SERVICES_SIGNED_IN;
    }
}
