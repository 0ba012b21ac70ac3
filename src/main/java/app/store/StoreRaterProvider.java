/*
 * Dagger factory that builds a fresh StoreRater around the activity from its provider on each
 * get() call.
 */
package app.store;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRaterProvider implements Factory {

    private final Provider<Activity> activityProvider;

    @Override
    public final Object get() {
        return new StoreRater(activityProvider.get());
    }

    public StoreRaterProvider(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
