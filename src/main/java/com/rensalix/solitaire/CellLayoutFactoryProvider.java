/*
 * Dagger factory that builds a new CellLayout.Factory on each get call, bound to the
 * SolitaireModel its provider returns at that moment.
 */
package com.rensalix.solitaire;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CellLayoutFactoryProvider implements Factory {
  private final Provider<SolitaireModel> countsProvider;

  @Override
  public final Object get() {
    return new CellLayout.Factory(countsProvider.get());
  }

  public CellLayoutFactoryProvider(Provider<SolitaireModel> countsProvider) {
    this.countsProvider = countsProvider;
  }
}
