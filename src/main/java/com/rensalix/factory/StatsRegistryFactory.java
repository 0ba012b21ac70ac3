package com.rensalix.factory;

import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates a new empty Lazy on each call; nothing is shared between calls.
 */
public final class StatsRegistryFactory implements Factory<Lazy<?>> {

  private final AppModule module;

  public StatsRegistryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Lazy<?> get() {
    return Preconditions.checkNotNull(new Lazy<>(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
