/*
 * Gives out a fresh Lazy<T> on every get call; T is set by the declaring binding, and the
 * AppModule is not consulted.
 */
package com.rensalix.factory;

import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeControlLazyFactory<T> implements Factory<Lazy<T>> {

  private final AppModule module;

  public TimeControlLazyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Lazy<T> get() {
    return Preconditions.checkNotNull(
        new Lazy<>(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
