package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;

/**
 * Runnable that asks for a rematch of the current match and routes the result to onMatchResult.
 */
final class RematchTask implements Runnable {

    private final TurnBasedMatchHelper controller;

    /**
     * Package-private constructor; the match id is read at run time, so it follows whichever match
     * is current then.
     */
    RematchTask(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        b_2.l.a(controller.gameHelper.getApiClient(), controller.currentMatch.c()).a(result -> controller.onMatchResult(result));
    }
}
