/*
 * Dagger factory that returns the SolitaireGame from its provider as the SolitaireModel binding,
 * so rule queries go to the game object. A null result throws NullPointerException with the
 * message.
 */
package com.rensalix.solitaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSolitaireModelFactory implements Factory<SolitaireModel> {
  private final SolitaireModule module;

  private final Provider<SolitaireGame> source;

  public ProvideSolitaireModelFactory(SolitaireModule module,
      Provider<SolitaireGame> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SolitaireModel get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
