/*
 * Dagger factory that returns the result of provideSplashScreenConfig on every get, with no
 * dependencies, and throws NullPointerException if that result is null.
 */
package com.rensalix.inject;

import com.rensalix.menu.SplashScreenConfig;

public final class SplashScreenConfigProvider implements dagger.internal.Factory<SplashScreenConfig> {
  private final AppProviders module;

  public SplashScreenConfigProvider(AppProviders module) {
    this.module = module;
  }

  @Override
  public SplashScreenConfig get() {
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideSplashScreenConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
