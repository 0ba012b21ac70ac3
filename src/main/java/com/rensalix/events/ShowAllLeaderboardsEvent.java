/*
 * Game event of type SHOW_ALL_LEADERBOARDS that carries no other data.
 */
package com.rensalix.events;

public final class ShowAllLeaderboardsEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.SHOW_ALL_LEADERBOARDS;
    }
}
