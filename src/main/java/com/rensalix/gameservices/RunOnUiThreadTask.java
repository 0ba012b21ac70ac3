package com.rensalix.gameservices;


final class RunOnUiThreadTask implements Runnable {

  private final GamePlayServices game;

  @Override
  public final void run() {
    // The work is posted to the activity's UI thread instead of running on the caller's.
    game.activity.runOnUiThread(new UiThreadTask(game));
  }

  private RunOnUiThreadTask(GamePlayServices game) {
    this.game = game;
  }

  public static Runnable create(GamePlayServices game) {
    return new RunOnUiThreadTask(game);
  }
}
