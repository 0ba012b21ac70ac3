package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;


final class SelectDifficultyTask implements Runnable {

  private final GamePlayServices game;
  private final GameMode difficulty;

  @Override
  public final void run() {
    // Runs the selection through the services' execute with the chosen mode.
    game.execute(new SelectDifficultyAction(game, difficulty));
  }

  private SelectDifficultyTask(GamePlayServices game, GameMode difficulty) {
    this.game = game;
    this.difficulty = difficulty;
  }

  public static Runnable create(GamePlayServices game, GameMode difficulty) {
    return new SelectDifficultyTask(game, difficulty);
  }
}
