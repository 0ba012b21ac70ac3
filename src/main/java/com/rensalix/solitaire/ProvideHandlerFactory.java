/*
 * Dagger factory that delegates to the module's provideHandler for the Handler binding. A null
 * from the module throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.handler.Handler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHandlerFactory implements Factory<Handler> {
  private final SolitaireModule module;

  public ProvideHandlerFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Handler get() {
    return Preconditions.checkNotNull(module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
