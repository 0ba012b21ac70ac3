package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;

/**
 * The best score of each game mode, as the session reads and writes it.
 */
public interface ScoreStore {

    long get(GameMode mode);

    /**
     * GameServices implements both by forwarding to submitScore and getHighScore.
     */
    void set(GameMode mode, long score);
}
