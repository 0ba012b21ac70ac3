/*
 * Dagger factory for the leaderboard configuration provider. It builds an AiOpponentProvider that
 * maps EASY and MEDIUM difficulty to parsed leaderboard configs and takes one more parsed config
 * as a separate argument.
 */
package com.rensalix.solitaire;

import com.google.common.collect.ImmutableMap;
import com.rensalix.gameservices.AiOpponentProvider;
import com.rensalix.gameservices.LeaderboardConfigProvider;
import com.rensalix.leaderboard.LeaderboardConfig;
import com.rensalix.serializable.settings.AIDifficulty;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolitaireDifficultyListProvider
  implements Factory
{
  private final EmptyModule module;
  
  public SolitaireDifficultyListProvider(EmptyModule module)
  {
    this.module = module;
  }
  
  @Override
  public final Object get()
  {
    // Each get builds a new provider and parses all three config strings again; checkNotNull
    // enforces the non-null contract of a @Provides method.
    return (LeaderboardConfigProvider)Preconditions.checkNotNull(new AiOpponentProvider(ImmutableMap.of(AIDifficulty.EASY, LeaderboardConfig.parse("CgkImJeNkZ0LEAIQAg"), AIDifficulty.MEDIUM, LeaderboardConfig.parse("CgkImJeNkZ0LEAIQAw")), LeaderboardConfig.parse("CgkImJeNkZ0LEAIQBA")), "Cannot return null from a non-@Nullable @Provides method");
  }
}
