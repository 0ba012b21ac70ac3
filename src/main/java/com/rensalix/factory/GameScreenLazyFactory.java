/*
 * Returns a new Lazy<T> on each get call, with T set by the binding that uses it; nothing from the
 * module goes into it.
 */
package com.rensalix.factory;

import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameScreenLazyFactory<T> implements Factory<Lazy<T>> {

  private final AppModule module;

  public GameScreenLazyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Lazy<T> get() {
    return Preconditions.checkNotNull(new Lazy<>(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
