/*
 * Handles the activity start. It rebinds GamesClientHolder to the manager's activity and its
 * application context. It then calls client.b() when connectOnStart is set and client.d() is
 * false. When connectOnStart is false, it posts a ToggleRunnable one second later, which the log
 * describes as reporting a sign-in failure.
 */
package com.rensalix.gameservices;

import android.util.Log;

import com.rensalix.screen.GamesClientHolder;
import com.rensalix.screen.ToggleRunnable;

public final class StartConnectionTask implements Runnable {
    private final GamesManager gamesManager;

    @Override
    public final void run() {
        GamesManager gm = this.gamesManager;
        GamesClientHolder gameHelper = gm.gameHelper;

        // The activity is set again on every start because StopConnectionTask nulls it on each
        // stop.
        gameHelper.appContext = (gameHelper.activity = gm.activity).getApplicationContext();

        gameHelper.debug("onStart");
        gameHelper.logLifecycle("onStart");

        if (gameHelper.connectOnStart) {
            // if we are already connected, there's nothing to do
            if (gameHelper.client.d()) {
                Log.w("GameHelper", "GameHelper: client was already connected on onStart()");
            } else {
                gameHelper.debug("Connecting client.");
                // connecting is set before client.b(), which is the flag BeginSignInTask and
                // ActivityResultHandler check for an attempt in progress.
                gameHelper.connecting = true;
                gameHelper.client.b();
            }
        } else {
            gameHelper.debug("Not attempting to connect becase mConnectOnStart=false");
            gameHelper.debug("Instead, reporting a sign-in failure.");
            gameHelper.handler.postDelayed(new ToggleRunnable(gameHelper), 1000);
        }
    }

    private StartConnectionTask(GamesManager gamesManager) {
        this.gamesManager = gamesManager;
    }

    public static Runnable create(GamesManager gamesManager) {
        return new StartConnectionTask(gamesManager);
    }
}
