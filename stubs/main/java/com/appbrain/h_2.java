// Stand-in for the AppBrain SDK's interstitial builder (no artifact here). No ad is ever fetched,
// so none is ready to show: showing reports that the call was not handled, and the caller goes on.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class h_2 {
    public static h_2 a() {
        return new h_2();
    }

    /** Sets the placement the interstitial is for. */
    public h_2 a(a_2 placement) {
        return this;
    }

    /** Sets the activity to finish once the ad is closed. */
    public h_2 a(Activity activity) {
        return this;
    }

    /** Preloads an ad; the SDK must have been started. */
    public h_2 a(Context context) {
        if (!d_2.isStarted()) {
            throw new IllegalStateException("AppBrain is not started");
        }
        return this;
    }

    /** Shows a preloaded ad; returns whether one was shown. */
    public boolean b(Activity activity) {
        return false;
    }
}
