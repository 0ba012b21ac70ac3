package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;
import com.google.android.gms.games.multiplayer.turnbased.c_2.a_2;

/**
 * Runnable that creates a match from the config that matchRef builds, rather than from the helper's
 * current match.
 */
final class StartOnlineMatchTask implements Runnable {

    private final TurnBasedMatchHelper controller;
    private final a_2 matchRef;

    private StartOnlineMatchTask(TurnBasedMatchHelper controller, a_2 matchRef) {
        this.controller = controller;
        this.matchRef = matchRef;
    }

    /**
     * The helper and matchRef are kept as given. The API client is also fetched from gameHelper
     * only when the task runs.
     */
    public static Runnable create(TurnBasedMatchHelper controller, a_2 matchRef) {
        return new StartOnlineMatchTask(controller, matchRef);
    }

    @Override
    public void run() {
        // matchRef.a() is evaluated when the task runs, and the result goes through the same
        // onMatchResult path as the other match loads.
        b_2.l.a(controller.gameHelper.getApiClient(), matchRef.a()).a(result -> controller.onMatchResult(result));
    }
}
