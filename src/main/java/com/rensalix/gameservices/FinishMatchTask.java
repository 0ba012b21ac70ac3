package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;
import com.rensalix.player.GameMessage;

import java.util.List;

/**
 * Runnable that submits the given message data and participant results for the current match, then
 * passes the service result to the helper's onMatchResult.
 */
final class FinishMatchTask implements Runnable {

    private final TurnBasedMatchHelper controller;
    private final GameMessage message;
    /**
     * Raw List handed to the service unchanged; its element type is not checked here.
     */
    private final List results;

    private FinishMatchTask(TurnBasedMatchHelper controller, GameMessage message, List results) {
        this.controller = controller;
        this.message = message;
        this.results = results;
    }

    /**
     * Message and results are captured now. Only the match id is read later, at run time.
     */
    public static Runnable create(TurnBasedMatchHelper controller, GameMessage message, List results) {
        return new FinishMatchTask(controller, message, results);
    }

    @Override
    public void run() {
        TurnBasedMatchHelper controller = this.controller;
        // Only message.signature is sent; the other fields of the message are not used by this
        // task.
        GameMessage message = this.message;
        List results = this.results;
        // Reads controller.currentMatch at run time, not at creation, so the match id is whatever
        // match is current when the task executes.
        b_2.l.a(controller.gameHelper.getApiClient(), controller.currentMatch.c(), message.signature, results).a(result -> controller.onMatchResult(result));
    }
}
