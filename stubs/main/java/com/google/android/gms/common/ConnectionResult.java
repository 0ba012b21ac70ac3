package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Google Play services' ConnectionResult: why a connection failed and the screen, if
 * any, that lets the user resolve it.
 */
public final class ConnectionResult {
    private final int errorCode;
    private final Intent resolution;

    public ConnectionResult(int errorCode, Intent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    /** getErrorCode */
    public int c() {
        return errorCode;
    }

    /** hasResolution */
    public boolean a() {
        return resolution != null;
    }

    /** startResolutionForResult */
    public void a(Activity activity, int requestCode) {
        // No hasResolution check here, unlike Play services.
        activity.startActivityForResult(resolution, requestCode);
    }
}
