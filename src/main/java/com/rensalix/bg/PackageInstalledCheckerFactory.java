/*
 * Dagger factory that builds a new PackageInstalledChecker around the provided Activity on each
 * get call.
 */
package com.rensalix.bg;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageInstalledCheckerFactory implements Factory {
    private final Provider<Activity> activityProvider;

    @Override
    public final Object get() {
        return new PackageInstalledChecker(activityProvider.get());
    }

    public PackageInstalledCheckerFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
