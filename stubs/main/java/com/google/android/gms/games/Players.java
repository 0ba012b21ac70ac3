package com.google.android.gms.games;

import com.google.android.gms.common.api.c_2;

/**
 * Stand-in for Google Play Games' Players service. The stand-in client signs in the one player of
 * this device, under the id below.
 */
public final class Players {
    public static final String LOCAL_PLAYER_ID = "local_player";

    /** getCurrentPlayerId */
    public String a(c_2 client) {
        client.checkConnected();
        return LOCAL_PLAYER_ID;
    }
}
