/*
 * Receives the result that RefreshMatchTask requests. It casts the result to the load-result type
 * and forwards any match it holds to the helper's updateMatch with false.
 */
package com.rensalix.gameservices;

final class MatchLoadCallback implements com.google.android.gms.common.api.g {

    private final TurnBasedMatchHelper controller;

    MatchLoadCallback(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    @Override
    public void a(com.google.android.gms.common.api.f result) {
        com.google.android.gms.games.multiplayer.turnbased.f.b_2 loadResult =
                (com.google.android.gms.games.multiplayer.turnbased.f.b_2) result;
        controller.logger.log("Process load match result.");
        // When the result holds no match, only the log line above is written.
        if (loadResult.c() != null) {
            controller.updateMatch(loadResult.c(), false);
        }
    }
}
