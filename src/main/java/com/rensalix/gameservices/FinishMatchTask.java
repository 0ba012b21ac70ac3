package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;
import com.rensalix.player.GameMessage;

import java.util.List;

/**
 * Runnable that submits the given match data and participant list for the current match, then
 * passes the service result to the helper's onMatchResult.
 */
final class FinishMatchTask implements Runnable {

    private final TurnBasedMatchHelper controller;
    private final GameMessage match;
    private final List participantIds;

    private FinishMatchTask(TurnBasedMatchHelper controller, GameMessage match, List participantIds) {
        this.controller = controller;
        this.match = match;
        this.participantIds = participantIds;
    }

    public static Runnable create(TurnBasedMatchHelper controller, GameMessage match, List participantIds) {
        return new FinishMatchTask(controller, match, participantIds);
    }

    @Override
    public void run() {
        TurnBasedMatchHelper controller = this.controller;
        GameMessage match = this.match;
        List participantIds = this.participantIds;
        // Reads controller.currentMatch at run time, not at creation, so the match id is whatever
        // match is current when the task executes.
        b_2.l.a(controller.gameHelper.getApiClient(), controller.currentMatch.c(), match.signature, participantIds).a(result -> controller.onMatchResult(result));
    }
}
