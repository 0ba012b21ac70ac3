/*
 * Dagger factory for the analytics tracker type f: each get resolves the current Activity and
 * TrackingConfig providers and passes both to provideTracker, rejecting a null result.
 */
package com.rensalix.inject;

import android.app.Activity;

import com.google.android.gms.analytics.f;
import com.rensalix.analytics.TrackingConfig;

public final class AnalyticsTrackerProvider implements dagger.internal.Factory<f> {
  private final AppProviders module;

  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<TrackingConfig> trackingConfigProvider;

  public AnalyticsTrackerProvider(
      AppProviders module,
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<TrackingConfig> trackingConfigProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.trackingConfigProvider = trackingConfigProvider;
  }

  @Override
  public f get() {
    // The Activity is fetched before the tracking config, and every get makes a new provideTracker
    // call, with no caching here.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideTracker(activityProvider.get(), trackingConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
