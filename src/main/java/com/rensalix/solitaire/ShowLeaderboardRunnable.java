/*
 * Opens the leaderboard for the session's difficulty when run. The game screen and the difficulty
 * are both looked up at run time, not when the runnable is created.
 */
package com.rensalix.solitaire;

import com.rensalix.flow.GameScreen;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.session.SessionHolder;
import com.rensalix.util.lazy.Lazy;

/**
 * On tap, shows the leaderboard of the mode named after the current session difficulty.
 */
final class ShowLeaderboardRunnable implements Runnable {
  private final Lazy game;
  private final SessionHolder gameState;
  
  private ShowLeaderboardRunnable(Lazy game, SessionHolder gameState) {
    this.game = game;
    this.gameState = gameState;
  }

  public static Runnable create(Lazy game, SessionHolder gameState)
  {
    return new ShowLeaderboardRunnable(game, gameState);
  }
  
  @Override
  public final void run() {((GameScreen)game.getValue()).showLeaderboard(GameMode.of(gameState
	      .getSession().settings.getDifficulty().name()));}
}
