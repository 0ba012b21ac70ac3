/*
 * Answers whether an app with a given package name is installed by asking the activity's
 * PackageManager for that app's info.
 */
package com.rensalix.bg;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.store.InstalledAppChecker;

public final class PackageInstalledChecker implements InstalledAppChecker {
    private final Activity activity;

    public PackageInstalledChecker(Activity currentActivity) {
        activity = currentActivity;
    }

    @Override
    public final boolean isInstalled(String packageName) {
        boolean installed;
        PackageManager packageManager = activity.getPackageManager();
        try {
            // Throws NameNotFoundException when no such package is found, which maps to false; the
            // returned info itself is discarded.
            packageManager.getApplicationInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
