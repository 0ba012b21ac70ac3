/*
 * Runnable queued by LeaderboardHelper.put that passes the games client, config.id and the
 * captured score to the service call j.a. The score is fixed when the task is created, while the
 * client and config are read when it runs.
 */
package com.rensalix.gameservices;


final class SubmitScoreTask implements Runnable {

  private final LeaderboardHelper helper;
  private final long score;

  @Override
  public final void run() {
    com.google.android.gms.games.b_2.j.a(
        helper
            .gameHelper
            .getClient(),
        helper.config.id,
        score);
  }

  private SubmitScoreTask(LeaderboardHelper helper,
      long score) {
    this.helper = helper;
    this.score = score;
  }

  public static Runnable create(LeaderboardHelper helper,
      long score) {
    return new SubmitScoreTask(helper,
        score);
  }
}
