package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;
import com.rensalix.leaderboard.LeaderboardConfig;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.HashMap;
import java.util.Map;

public final class AiOpponentProvider implements LeaderboardConfigProvider {

  private final Map<GameMode, LeaderboardConfig> opponents;

  public AiOpponentProvider(
      Map<AIDifficulty, LeaderboardConfig> oldOpponents,
      LeaderboardConfig localPlayer) {
    // Each known difficulty with a config is keyed by its enum name as a game mode.
    final Map<GameMode, LeaderboardConfig> opponents = new HashMap<>();

    for (AIDifficulty difficulty : AIDifficulty.values()) {
      LeaderboardConfig ai = oldOpponents.get(difficulty);
      if (ai != null) {
        opponents.put(GameMode.of(difficulty.name()), ai);
      }
    }

    // Put last, so SINGLE maps to the local player even if a difficulty has the same name.
    opponents.put(GameMode.SINGLE, localPlayer);

    this.opponents = opponents;
  }

  @Override
  public final Map<GameMode, LeaderboardConfig> getLeaderboardConfigs() {
    // Each call returns a new map built from the stored one.
    return com.google.common.collect.ImmutableMap.copyOf(opponents);
  }

}
