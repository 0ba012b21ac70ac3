/*
 * Dagger factory that builds a fresh ShareIntentHelper around the current Activity on every get,
 * with no null check on the result.
 */
package com.rensalix.inject;

import android.app.Activity;

public final class ShareHelperFactory implements dagger.internal.Factory<ShareIntentHelper> {
  private final javax.inject.Provider<Activity> activityProvider;

  public ShareHelperFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareIntentHelper get() {
    return new ShareIntentHelper(activityProvider.get());
  }
}
