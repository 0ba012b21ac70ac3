package com.rensalix.inject;

import android.app.Activity;

import app.store.GooglePlayRatingOpener;

/**
 * Dagger factory for GooglePlayRatingOpener, built from the Activity and the app name on every
 * get() call.
 */
public final class GooglePlayRatingOpenerFactory
    implements dagger.internal.Factory<GooglePlayRatingOpener> {
  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<String> appNameProvider;

  public GooglePlayRatingOpenerFactory(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<String> appNameProvider) {
    this.activityProvider = activityProvider;
    this.appNameProvider = appNameProvider;
  }

  /**
   * No null check is needed, since a constructor cannot return null. The Activity and the app name
   * are fetched on every call, in that order.
   */
  @Override
  public GooglePlayRatingOpener get() {
    return new GooglePlayRatingOpener(activityProvider.get(), appNameProvider.get());
  }
}
