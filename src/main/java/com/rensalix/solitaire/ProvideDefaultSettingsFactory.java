/*
 * Dagger factory for the default settings. Each get calls TwoPlayerBoardGameSettings.onePlayer
 * with GameSide.FIRST, AIDifficulty.EASY and the TIME_INF time constraint, giving a one-player
 * setup on the first side at easy difficulty. A null from onePlayer throws NullPointerException
 * with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultSettingsFactory implements Factory<TwoPlayerBoardGameSettings> {
  private final SolitaireModule module;

  public ProvideDefaultSettingsFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public TwoPlayerBoardGameSettings get() {
    return Preconditions.checkNotNull(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
        AIDifficulty.EASY, TimeConstraints.TIME_INF), "Cannot return null from a non-@Nullable @Provides method");
  }
}
