package com.rensalix.solitaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes the builder from the module's provideBuilder method.
 */
public final class ProvideBuilderFactory implements Factory<Builders.Builder> {
  private final SolitaireModule module;

  public ProvideBuilderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Builders.Builder get() {
    // A null builder throws at injection time.
    return Preconditions.checkNotNull(module.provideBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
