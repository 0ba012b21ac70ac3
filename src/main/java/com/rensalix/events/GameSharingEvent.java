/*
 * Game event of type GAME_SHARING that carries no other data.
 */
package com.rensalix.events;

public final class GameSharingEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.GAME_SHARING;
    }
}
