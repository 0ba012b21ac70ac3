// Stand-in for the StartApp SDK's entry point (no artifact here). It keeps the app id it was
// started with and never contacts a server.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    static String appId;

    public static void init(Activity activity, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
