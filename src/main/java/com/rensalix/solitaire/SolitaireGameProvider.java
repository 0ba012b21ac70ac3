/*
 * Dagger factory for SolitaireGame. Each get call builds a new game from the DeckProvider used for
 * regular deals and the ShuffledDeckProvider used when a seed is pending.
 */
package com.rensalix.solitaire;

import dagger.internal.Factory;
import com.rensalix.cards.DeckProvider;
import com.rensalix.cards.ShuffledDeckProvider;

public final class SolitaireGameProvider implements Factory {

  private final javax.inject.Provider<DeckProvider> deckSourceProvider;
  private final javax.inject.Provider<ShuffledDeckProvider> seedSourceProvider;

  @Override
  public final Object get() {
    return new SolitaireGame(deckSourceProvider.get(), seedSourceProvider.get());
  }

  public SolitaireGameProvider(javax.inject.Provider<DeckProvider> deckSourceProvider,
      javax.inject.Provider<ShuffledDeckProvider> seedSourceProvider) {
    this.deckSourceProvider = deckSourceProvider;
    this.seedSourceProvider = seedSourceProvider;
  }
}
