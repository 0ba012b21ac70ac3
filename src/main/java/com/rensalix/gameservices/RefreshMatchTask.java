/*
 * Issues a games-API call for the helper's current match and hands the pending result to a new
 * MatchLoadCallback, which forwards any returned match to updateMatch.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;

final class RefreshMatchTask implements Runnable {

    private final TurnBasedMatchHelper controller;

    RefreshMatchTask(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        b_2.l.c(controller.gameHelper.getApiClient(), controller.currentMatch.c()).a(new MatchLoadCallback(controller));
    }
}
