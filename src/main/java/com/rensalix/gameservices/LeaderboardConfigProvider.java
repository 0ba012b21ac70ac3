/*
 * Supplies per-mode leaderboard configs; GamesServiceController reads each mode's score order from
 * this map.
 */
package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;
import com.rensalix.leaderboard.LeaderboardConfig;

import java.util.Map;

public interface LeaderboardConfigProvider {
    Map<GameMode, LeaderboardConfig> getLeaderboardConfigs();
}
