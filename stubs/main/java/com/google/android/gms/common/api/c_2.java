package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' GoogleApiClient (no network). It signs the one local player
 * in as soon as it is asked to connect and reports that through its callbacks.
 */
public class c_2 {

    /** The connection callbacks of the client. */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionFailed(ConnectionResult result);
    }

    private final ConnectionCallbacks callbacks;
    private boolean connected;

    public c_2(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** connect */
    public void b() {
        if (!connected) {
            connected = true;
            // Called before connect returns; Play services reports the connection later,
            // asynchronously.
            callbacks.onConnected(null);
        }
    }

    /** disconnect */
    public void c() {
        connected = false;
    }

    /** isConnected */
    public boolean d() {
        return connected;
    }

    /** The services refuse every call made while the client is not connected. */
    public void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }
}
