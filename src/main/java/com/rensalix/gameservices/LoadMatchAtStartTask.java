/*
 * Start-up step that adopts a match the games client holder already holds. It stores that match as
 * the helper's current match, registers the helper's listener and then loads the game with
 * auto-start. When no match is held, it only logs.
 */
package com.rensalix.gameservices;

import android.util.Log;

import com.rensalix.screen.GamesClientHolder;


final class LoadMatchAtStartTask implements Runnable {

  private final TurnBasedMatchHelper helper;

  @Override
  public final void run() {
    if (helper.gameHelper.turnBasedMatch != null) {
      helper.logger.log("loadMatchAtStart has match");
      GamesClientHolder gameHelper = helper.gameHelper;
      // The warning is only logged; the match is adopted either way.
      if (!gameHelper.client.d()) {
        Log.w("GameHelper",
            "Warning: getTurnBasedMatch() should only be called when signed in, that is, after getting onSignInSuceeded()");
      }
      helper.currentMatch = gameHelper.turnBasedMatch;
      helper.registerListener();
      helper.loadGame(true);
    } else {
      helper.logger.log("loadMatchAtStart does not has match");
    }
  }

  private LoadMatchAtStartTask(TurnBasedMatchHelper helper) {
    this.helper = helper;
  }

  public static Runnable create(TurnBasedMatchHelper helper) {
    return new LoadMatchAtStartTask(helper);
  }
}
