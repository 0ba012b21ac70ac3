/*
 * Runs a user-initiated sign-in. It sets up the games API, resets the stored cancellation count
 * and turns connectOnStart back on. Then it either reports success at once when client.d() is
 * true, only warns if an attempt is already connecting, or starts the sign-in flow.
 */
package com.rensalix.gameservices;

import android.content.SharedPreferences;

import com.rensalix.screen.GamesClientHolder;

final class BeginSignInTask implements Runnable {
    private final GamesManager gamesManager;

    @Override
    public final void run() {
        GamesManager gm = this.gamesManager;
        gm.setupGamesApi();

        GamesClientHolder gameHelper = gm.gameHelper;
        gameHelper.debug("beginUserInitiatedSignIn: resetting attempt count.");
        // The reset and the flag changes happen before any branch, so even a call that ends in the
        // warning lifts an earlier cancellation.
        SharedPreferences.Editor editor = gameHelper.appContext
                .getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
        editor.putInt("KEY_SIGN_IN_CANCELLATIONS", 0);
        editor.commit();
        gameHelper.signInCancelled = false;
        gameHelper.connectOnStart = true;

        if (gameHelper.client.d()) {
            GamesClientHolder.warn("beginUserInitiatedSignIn() called when already connected. " +
                    "Calling listener directly to notify of success.");
            gameHelper.notifySignInResult(true);
        } else if (gameHelper.connecting) {
            GamesClientHolder.warn("beginUserInitiatedSignIn() called when already connecting. " +
                    "Be patient! You can only call this method after you get an " +
                    "onSignInSucceeded() or onSignInFailed() callback. Suggestion: disable " +
                    "the sign-in button on startup and also when it's clicked, and re-enable " +
                    "when you get the callback.");
        } else {
            gameHelper.debug("Starting USER-INITIATED sign-in flow.");
            gameHelper.userInitiated = true;
            // When pendingConnectionResult is set, continueSignIn is used in place of startSignIn.
            // Both branches set connecting first, so a repeated call lands in the warning branch
            // above.
            if (gameHelper.pendingConnectionResult != null) {
                gameHelper.debug("beginUserInitiatedSignIn: continuing pending sign-in flow.");
                gameHelper.connecting = true;
                gameHelper.continueSignIn();
            } else {
                gameHelper.debug("beginUserInitiatedSignIn: starting new sign-in flow.");
                gameHelper.connecting = true;
                gameHelper.startSignIn();
            }
        }
    }

    BeginSignInTask(GamesManager gamesManager) {
        this.gamesManager = gamesManager;
    }
}
