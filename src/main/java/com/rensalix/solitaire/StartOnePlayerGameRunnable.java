package com.rensalix.solitaire;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

/**
 * Applies the linked deck seed, then starts a one-player game as the first side with no time
 * limit.
 */
final class StartOnePlayerGameRunnable implements Runnable {
  private final LinkOpenHandler owner;
  private final int seed;
  private final AIDifficulty difficulty;
  /**
   * The bus keeps the subscription, so later UiEventDefault posts must not start the deal again.
   */
  private boolean started;
  
  @Override
  public final void run() {
    if (started) {
      return;
    }
    started = true;
    LinkOpenHandler handler = owner;
    int seed = this.seed;
    AIDifficulty difficulty = this.difficulty;
    // Set before startWithSettings so the new game sees the selected pile.
    handler.model.setPendingSeed(seed);
    handler.game.getValue().startWithSettings(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, 
    	difficulty, TimeConstraints.TIME_INF));
  }

  StartOnePlayerGameRunnable(LinkOpenHandler owner, int seed, AIDifficulty difficulty) {
    this.owner = owner;
    this.seed = seed;
    this.difficulty = difficulty;
  }
}
