/*
 * Deferred service call queued by TurnBasedMatchHelper.onGameEnd when the match is already
 * complete; it reads helper.currentMatch when run, not when created.
 */
package com.rensalix.gameservices;


final class FinishMatchNoResultTask implements Runnable {

  private final TurnBasedMatchHelper helper;

  @Override
  public final void run() {
    com.google.android.gms.games.b_2.l.b(helper.gameHelper.getClient(),
        helper.currentMatch.c());
  }

  private FinishMatchNoResultTask(TurnBasedMatchHelper helper) {
    this.helper = helper;
  }

  public static Runnable create(TurnBasedMatchHelper helper) {
    return new FinishMatchNoResultTask(helper);
  }
}
