package com.rensalix.gameservices;


final class LeaveMatchTask implements Runnable {

  private final TurnBasedMatchHelper helper;

  @Override
  public final void run() {
    // Needs a current match to be set, or this fails.
    com.google.android.gms.games.b_2.l.b(helper.gameHelper.getClient(),
        helper.currentMatch.c());
  }

  private LeaveMatchTask(TurnBasedMatchHelper helper) {
    this.helper = helper;
  }

  public static Runnable create(TurnBasedMatchHelper helper) {
    return new LeaveMatchTask(helper);
  }
}
