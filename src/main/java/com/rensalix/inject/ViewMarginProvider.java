/*
 * Dagger factory that supplies GameApp.ViewMargin by calling provideViewMargin on each get,
 * throwing NullPointerException when it returns null.
 */
package com.rensalix.inject;

import com.rensalix.screen.GameApp;

public final class ViewMarginProvider implements dagger.internal.Factory<GameApp.ViewMargin> {
  private final AppProviders module;

  public ViewMarginProvider(AppProviders module) {
    this.module = module;
  }

  @Override
  public GameApp.ViewMargin get() {
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideViewMargin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
