/*
 * Dagger factory that returns the ShuffledDeckSource from its provider as the DeckProvider
 * binding, so decks handed out come from that source. A null result throws NullPointerException
 * with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.cards.DeckProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDeckProviderFactory implements Factory<DeckProvider> {
  private final SolitaireModule module;

  private final Provider<ShuffledDeckSource> source;

  public ProvideDeckProviderFactory(SolitaireModule module,
      Provider<ShuffledDeckSource> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public DeckProvider get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
