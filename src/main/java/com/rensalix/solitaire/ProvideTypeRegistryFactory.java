/*
 * Dagger factory that returns DefaultTypeRegistry.getInstance() as the TypeRegistry binding and
 * calls getInstance again on each get. A null from it throws NullPointerException with the
 * message.
 */
package com.rensalix.solitaire;

import com.rensalix.board2.TypeRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the shared DefaultTypeRegistry singleton as the type registry.
 */
public final class ProvideTypeRegistryFactory implements Factory<TypeRegistry> {
  private final SolitaireModule module;

  public ProvideTypeRegistryFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public TypeRegistry get() {
    return Preconditions.checkNotNull(DefaultTypeRegistry.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
