/*
 * Dagger factory that returns BoardSizeSupplier.getInstance() as the ScreenFactoryProvider binding
 * and calls getInstance again on each get. Any sharing comes from getInstance, and a null from it
 * throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.ScreenFactoryProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the shared BoardSizeSupplier on each call.
 */
public final class ProvideScreenFactoryProviderFactory implements Factory<ScreenFactoryProvider> {
  private final SolitaireModule module;

  public ProvideScreenFactoryProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ScreenFactoryProvider get() {
    return Preconditions.checkNotNull(BoardSizeSupplier.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
