/*
 * Game event of type SHOW_LEADERBOARD naming the GameMode it refers to in its leaderboard field.
 */
package com.rensalix.events;

import com.rensalix.leaderboard.GameMode;

public final class ShowLeaderboardEvent implements GameEvent {

    public final GameMode leaderboard;

    public ShowLeaderboardEvent(GameMode leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public EventType getType() {
        return EventType.SHOW_LEADERBOARD;
    }
}
