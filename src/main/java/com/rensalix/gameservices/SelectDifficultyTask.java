/*
 * Runnable that defers showing a mode's leaderboard. Running it hands a ShowLeaderboardIntentTask
 * for the stored mode to GamesManager.runAfterSignIn, which decides when that task runs.
 */
package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;


final class SelectDifficultyTask implements Runnable {

  private final GamesManager game;
  private final GameMode mode;

  @Override
  public final void run() {
    // Shows the chosen mode's leaderboard once signed in.
    game.runAfterSignIn(new ShowLeaderboardIntentTask(game, mode));
  }

  private SelectDifficultyTask(GamesManager game, GameMode mode) {
    this.game = game;
    this.mode = mode;
  }

  public static Runnable create(GamesManager game, GameMode mode) {
    return new SelectDifficultyTask(game, mode);
  }
}
