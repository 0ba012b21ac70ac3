// Stand-in for Google Analytics' entry point (play-services-analytics, which has no artifact
// here): one instance per process, which makes the trackers and keeps them, so what each one sent
// can be looked at.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c_2 {
    private static c_2 instance;
    private final List<f> trackers = new ArrayList<>();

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
        f tracker = new f(trackingId);
        trackers.add(tracker);
        return tracker;
    }

    /** The trackers made so far, oldest first. */
    public List<f> getTrackers() {
        return Collections.unmodifiableList(trackers);
    }
}
