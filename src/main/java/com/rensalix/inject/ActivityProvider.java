/*
 * Dagger factory that hands out the module's activity field as it is, throwing
 * NullPointerException with a message when that field is null.
 */
package com.rensalix.inject;

import android.app.Activity;

public final class ActivityProvider implements dagger.internal.Factory<Activity> {
  private final AppProviders module;

  public ActivityProvider(AppProviders module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
