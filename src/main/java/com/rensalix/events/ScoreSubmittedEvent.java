/*
 * Game event of type SCORE_SUBMITTED carrying the GameMode the score belongs to, held in the
 * leaderboard field, and the long score value.
 */
package com.rensalix.events;

import com.rensalix.leaderboard.GameMode;

public final class ScoreSubmittedEvent implements GameEvent {

    public final GameMode leaderboard;
    public final long score;

    public ScoreSubmittedEvent(GameMode leaderboard, long score) {
        this.leaderboard = leaderboard;
        this.score = score;
    }

    @Override
    public EventType getType() {
        return EventType.SCORE_SUBMITTED;
    }
}
