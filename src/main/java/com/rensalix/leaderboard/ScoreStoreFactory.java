/*
 * Creates the ScoreStore for one leaderboard config.
 */
package com.rensalix.leaderboard;

public interface ScoreStoreFactory {
    ScoreStore createStore(final LeaderboardConfig config);
}
