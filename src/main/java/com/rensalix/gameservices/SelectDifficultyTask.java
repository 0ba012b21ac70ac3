package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;


final class SelectDifficultyTask implements Runnable {

  private final GamesManager game;
  private final GameMode difficulty;

  @Override
  public final void run() {
    // Runs the selection through the services' execute with the chosen mode.
    game.runAfterSignIn(new ShowLeaderboardIntentTask(game, difficulty));
  }

  private SelectDifficultyTask(GamesManager game, GameMode difficulty) {
    this.game = game;
    this.difficulty = difficulty;
  }

  public static Runnable create(GamesManager game, GameMode difficulty) {
    return new SelectDifficultyTask(game, difficulty);
  }
}
