// Stand-in for Google Analytics' tracker (play-services-analytics, which has no artifact here).
// Nothing goes to a network: every hit sent is recorded, with the tracking id and the screen name
// set at the time.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f {
    private final String trackingId;
    private String screenName;
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    f(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sends a hit built by one of the d_2 builders. */
    public void a(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        sent.put("trackingId", trackingId);
        if (screenName != null) {
            sent.put("screenName", screenName);
        }
        sentHits.add(Collections.unmodifiableMap(sent));
    }

    /** Sets the screen name that the hits sent from now on carry. */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(sentHits);
    }
}
