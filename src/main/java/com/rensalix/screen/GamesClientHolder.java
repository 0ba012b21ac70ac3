package com.rensalix.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

/**
 * Holds the games client and the state of signing in to it. The lifecycle tasks of the
 * gameservices package (start, stop, activity result, user-initiated sign-in) drive the flags
 * here; the listener set by {@link #setup} hears when sign-in succeeds.
 */
public final class GamesClientHolder implements c_2.ConnectionCallbacks {

    /** Hears of a successful sign-in. */
    public interface SignInListener {
        void onSignInSucceeded();
    }

    /** Why a sign-in failed: the service's error code and the resolution's activity result. */
    public static final class SignInFailure {
        public final int serviceErrorCode;
        public final int activityResultCode;

        public SignInFailure(int serviceErrorCode, int activityResultCode) {
            this.serviceErrorCode = serviceErrorCode;
            this.activityResultCode = activityResultCode;
        }

        @Override
        public String toString() {
            return "SignInFailure(serviceErrorCode=" + serviceErrorCode + ", activityResultCode="
                    + ResponseCodes.describe(activityResultCode) + ")";
        }
    }

    /**
     * Every message also starts with the text "GameHelper", so both the tag and the prefix match
     * in log filters.
     */
    private static final String TAG = "GameHelper";

    /**
     * Used as the host for the resolution screen in continueSignIn.
     */
    public Activity activity;
    public Context appContext;
    /**
     * Tied to the main looper, whatever thread builds the holder.
     */
    public final Handler handler;
    public final c_2 client;

    /** A sign-in flow is under way. */
    public boolean connecting;
    /** The resolution screen (request 9001) is showing. */
    public boolean resolving;
    /** Whether StartConnectionTask connects; set by setup and user sign-in, cleared on cancel. */
    public boolean connectOnStart;
    /**
     * Set by user sign-in. This class clears it only in onConnected, so after a failed user
     * sign-in the next failure is also resolved at once.
     */
    public boolean userInitiated;
    public boolean signInCancelled;
    /** Whether a failed connection the user did not ask for may show its resolution by itself. */
    public boolean autoSignIn = true;
    public Object pendingSignInIntent;
    public ConnectionResult pendingConnectionResult;
    /** Cancelled resolutions after which automatic resolution stops. */
    public int maxCancellations = 3;
    /** The match the game was opened for, from the connection hint. */
    public TurnBasedMatch turnBasedMatch;

    private SignInListener listener;

    /**
     * The Activity must not be null, because its application context is read at once.
     */
    public GamesClientHolder(Activity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
        this.client = new c_2(this);
    }

    /**
     * Sets the listener and lets the next start connect. Called again on each user sign-in, so it
     * only replaces the listener.
     */
    public void setup(SignInListener listener) {
        debug("Setup: listener " + listener);
        this.listener = listener;
        connectOnStart = true;
    }

    public boolean isSignedIn() {
        return client.d();
    }

    public c_2 getApiClient() {
        return client;
    }

    public c_2 getGamesClient() {
        return client;
    }

    public c_2 getClient() {
        return client;
    }

    public void startSignIn() {
        debug("Connecting client.");
        connecting = true;
        client.b();
    }

    /** Shows the resolution of the stored failure, whose result comes back with request 9001. */
    public void continueSignIn() {
        // pendingConnectionResult must be set first. onConnected clears it, so call this only
        // after a failure has been stored. A failure that cannot be resolved is reported with
        // activity result 0.
        if (pendingConnectionResult.a()) {
            debug("Resolving the connection failure.");
            resolving = true;
            pendingConnectionResult.a(activity, 9001);
        } else {
            notifySignInFailed(new SignInFailure(pendingConnectionResult.c(), 0));
        }
    }

    public void notifySignInResult(boolean success) {
        debug("Notifying LISTENER of sign-in " + (success ? "SUCCESS" : "FAILURE"));
        // Only success reaches the listener. A failure is only logged, and a success with no
        // listener set is dropped.
        if (success && listener != null) {
            listener.onSignInSucceeded();
        }
    }

    public void notifySignInFailed(SignInFailure failure) {
        connecting = false;
        debug("Sign-in failed: " + failure);
        notifySignInResult(false);
    }

    /** ToggleRunnable reports a sign-in that was not attempted with false. */
    public void reportSignIn(boolean success) {
        notifySignInResult(success);
    }

    public int getSignInCancellations() {
        // Mode 0 is Context.MODE_PRIVATE. With no count stored the result is 0. This class only
        // reads the count and never writes it.
        return appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0)
                .getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    public void debug(String message) {
        Log.d(TAG, "GameHelper: " + message);
    }

    public void logLifecycle(String event) {
        Log.d(TAG, "GameHelper lifecycle: " + event + " (connecting=" + connecting + ", resolving="
                + resolving + ", signedIn=" + isSignedIn() + ")");
    }

    public static void warn(String message) {
        Log.w(TAG, "!!! GameHelper WARNING: " + message);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        debug("onConnected: connected!");
        // A missing hint or a missing match leaves any earlier turnBasedMatch in place.
        if (connectionHint != null) {
            TurnBasedMatch match = connectionHint.getParcelable("turn_based_match");
            if (match != null) {
                turnBasedMatch = match;
            }
        }
        // Reset before notifying, so the listener sees sign-in finished and no stored failure.
        connecting = false;
        userInitiated = false;
        pendingConnectionResult = null;
        notifySignInResult(true);
    }

    /**
     * Keeps the failure. It is resolved at once when the user asked to sign in, or when automatic
     * sign-in is on and the user has not cancelled too often; otherwise on the next user sign-in.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        debug("onConnectionFailed: error " + result.c());
        pendingConnectionResult = result;
        // With maxCancellations 3, a failure the user did not ask for resolves by itself after 0,
        // 1 or 2 recorded cancellations, but not after 3.
        if (userInitiated || (autoSignIn && getSignInCancellations() < maxCancellations)) {
            continueSignIn();
        } else {
            // The failure stays in pendingConnectionResult for the next user sign-in. The listener
            // hears nothing, because notifySignInResult passes on only success.
            connecting = false;
            notifySignInResult(false);
        }
    }
}
