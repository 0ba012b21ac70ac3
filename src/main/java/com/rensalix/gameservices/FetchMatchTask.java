package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;

/**
 * Runnable that requests the current match by its id and routes the result to onMatchResult.
 */
final class FetchMatchTask implements Runnable {

    private final TurnBasedMatchHelper controller;

    FetchMatchTask(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        TurnBasedMatchHelper controller = this.controller;
        b_2.l.a(controller.gameHelper.getApiClient(), controller.currentMatch.c()).a(result -> controller.onMatchResult(result));
    }
}
