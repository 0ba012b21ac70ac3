// Stand-in for Google Analytics' entry point (play-services-analytics, which has no artifact
// here): one instance per process, which makes the trackers.
package com.google.android.gms.analytics;

import android.content.Context;

public class c_2 {
    private static c_2 instance;

    private c_2() {
    }

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** A new tracker sending to the given tracking id. */
    public f a(String trackingId) {
        return new f(trackingId);
    }
}
