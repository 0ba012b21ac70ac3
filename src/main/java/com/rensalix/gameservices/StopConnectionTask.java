/*
 * Handles the activity stop, undoing what StartConnectionTask set. It calls client.c() only when
 * client.d() returns true, and in every case clears connecting and resolving and drops the stored
 * activity.
 */
package com.rensalix.gameservices;

import com.rensalix.screen.GamesClientHolder;

public final class StopConnectionTask implements Runnable {
    private final GamesClientHolder gameHelper;

    @Override
    public final void run() {
        GamesClientHolder gh = this.gameHelper;

        gh.debug("onStop");
        gh.logLifecycle("onStop");

        if (gh.client.d()) {
            gh.debug("Disconnecting client due to onStop");
            gh.client.c();
        } else {
            gh.debug("Client already disconnected when we got onStop.");
        }
        // With connecting cleared, a resolution result delivered after the stop is ignored by
        // ActivityResultHandler.
        gh.connecting = false;
        gh.resolving = false;

        // let go of the Activity reference that was stored on onStart
        gh.activity = null;
    }

    private StopConnectionTask(GamesClientHolder gameHelper) {
        this.gameHelper = gameHelper;
    }

    public static Runnable create(GamesClientHolder gameHelper) {
        return new StopConnectionTask(gameHelper);
    }
}
