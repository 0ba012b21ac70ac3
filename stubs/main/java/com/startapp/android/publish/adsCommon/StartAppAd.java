// Stand-in for the StartApp SDK's ads (no artifact here). No ad is ever fetched, so the splash
// and the exit ad show nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppAd {
    /** No splash is ever shown here, so there is nothing to turn off. */
    public static void disableSplash() {
    }

    /** Shows the exit ad when the user leaves with BACK, if one is loaded. */
    public static void onBackPressed(Activity activity) {
        if (StartAppSDK.appId == null) {
            throw new IllegalStateException("StartApp is not started");
        }
    }
}
