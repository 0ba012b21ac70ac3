/*
 * Builds one fixed map from game mode to leaderboard config. Each AI difficulty that has a config
 * gets the mode named after it, and SINGLE gets the single-player config. The map is filled once
 * and handed out as an immutable copy.
 */
package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;
import com.rensalix.leaderboard.LeaderboardConfig;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.HashMap;
import java.util.Map;

public final class AiOpponentProvider implements LeaderboardConfigProvider {

  private final Map<GameMode, LeaderboardConfig> configs;

  public AiOpponentProvider(
      Map<AIDifficulty, LeaderboardConfig> difficultyConfigs,
      LeaderboardConfig singleConfig) {
    final Map<GameMode, LeaderboardConfig> configs = new HashMap<>();

    for (AIDifficulty difficulty : AIDifficulty.values()) {
      LeaderboardConfig config = difficultyConfigs.get(difficulty);
      // Difficulties missing from difficultyConfigs get no mode at all, so callers see only the
      // configured ones.
      if (config != null) {
        configs.put(GameMode.of(difficulty.name()), config);
      }
    }

    configs.put(GameMode.SINGLE, singleConfig);

    this.configs = configs;
  }

  @Override
  public final Map<GameMode, LeaderboardConfig> getLeaderboardConfigs() {
    return com.google.common.collect.ImmutableMap.copyOf(configs);
  }

}
