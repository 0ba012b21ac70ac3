/*
 * Runnable queued by LeaderboardHelper.load. It passes the games client and config.id to the
 * service call j.b, then calls a(...) on what that call returns with a LoadScoreCallback wrapping
 * the caller's consumer.
 */
package com.rensalix.gameservices;

import com.rensalix.util.function.Consumer;


final class LoadScoreTask implements Runnable {

  private final LeaderboardHelper helper;
  private final Consumer<Long> callback;

  @Override
  public final void run() {
    com.google.android.gms.games.b_2.j.b(
        helper
            .gameHelper
            .getClient(),
        helper.config.id).a(
        new LoadScoreCallback(callback));
  }

  private LoadScoreTask(LeaderboardHelper helper,
      Consumer<Long> callback) {
    this.helper = helper;
    this.callback = callback;
  }

  public static Runnable create(LeaderboardHelper helper,
      Consumer<Long> callback) {
    return new LoadScoreTask(helper,
        callback);
  }
}
