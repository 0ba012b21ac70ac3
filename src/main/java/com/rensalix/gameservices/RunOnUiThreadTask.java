/*
 * Hops to the UI thread: running it posts a new BeginSignInTask for the same GamesManager through
 * the activity's runOnUiThread.
 */
package com.rensalix.gameservices;


final class RunOnUiThreadTask implements Runnable {

  private final GamesManager game;

  @Override
  public final void run() {
    game.activity.runOnUiThread(new BeginSignInTask(game));
  }

  private RunOnUiThreadTask(GamesManager game) {
    this.game = game;
  }

  public static Runnable create(GamesManager game) {
    return new RunOnUiThreadTask(game);
  }
}
