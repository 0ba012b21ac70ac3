/*
 * Dagger factory that serves the module's activity field as the Context binding, throwing
 * NullPointerException when that field is null.
 */
package com.rensalix.inject;

import android.content.Context;

public final class ContextProvider implements dagger.internal.Factory<Context> {
  private final AppProviders module;

  public ContextProvider(AppProviders module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
