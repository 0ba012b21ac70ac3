/*
 * Game event of type NEW_ONLINE_GAME carrying the integer game id it was built with.
 */
package com.rensalix.events;

public final class NewOnlineGameEvent implements GameEvent {

    public final int gameId;

    public NewOnlineGameEvent(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public EventType getType() {
        return EventType.NEW_ONLINE_GAME;
    }
}
