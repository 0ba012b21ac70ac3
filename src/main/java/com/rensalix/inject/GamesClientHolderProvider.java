/*
 * Dagger factory that builds a GamesClientHolder by fetching the Activity from its provider and
 * passing it to provideGamesClientHolder.
 */
package com.rensalix.inject;

import android.app.Activity;

import com.rensalix.screen.GamesClientHolder;

public final class GamesClientHolderProvider implements dagger.internal.Factory<GamesClientHolder> {
  private final AppProviders module;

  private final javax.inject.Provider<Activity> activityProvider;

  public GamesClientHolderProvider(AppProviders module, javax.inject.Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GamesClientHolder get() {
    // The Activity is looked up again on each get, and a null holder raises NullPointerException
    // instead of being injected.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideGamesClientHolder(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
