/*
 * On resume, once signed in, queues a refresh of the current turn-based match on the match
 * helper's dispatcher. With no current match it does nothing. currentMatch is read when the
 * deferred action runs, not when the task is created.
 */
package com.rensalix.gameservices;

public final class ResumeMatchTask implements Runnable {
    private final GamesManager gamesManager;

    @Override
    public final void run() {
        GamesManager gm = this.gamesManager;
        TurnBasedMatchHelper mm = gm.matchManager;
        gm.runAfterSignIn(() -> {
            if (mm.currentMatch != null) {
                mm.dispatcher.runSafely("loadMatchOnResume", new RefreshMatchTask(mm));
            }
        });
    }

    private ResumeMatchTask(GamesManager gamesManager) {
        this.gamesManager = gamesManager;
    }

    public static Runnable create(GamesManager gamesManager) {
        return new ResumeMatchTask(gamesManager);
    }
}
