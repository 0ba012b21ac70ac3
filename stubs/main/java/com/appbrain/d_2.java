// Stand-in for the AppBrain SDK's entry point (no artifact here). The SDK is started, but it
// never contacts a server.
package com.appbrain;

import android.content.Context;

public class d_2 {
    private static boolean started;

    /** Starts the SDK for the app. */
    public static void a(Context context) {
        started = true;
    }

    static boolean isStarted() {
        return started;
    }
}
