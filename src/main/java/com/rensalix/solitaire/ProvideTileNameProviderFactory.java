/*
 * Dagger factory that returns the CardImageNamer from its provider as the TileNameProvider<Card>
 * binding, so card image names come from that namer. Each get asks the provider again, and a null
 * result throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.cards.Card;
import com.rensalix.cards.CardImageNamer;
import com.rensalix.tile.image.TileNameProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTileNameProviderFactory implements Factory<TileNameProvider<Card>> {
  private final SolitaireModule module;

  private final Provider<CardImageNamer> source;

  public ProvideTileNameProviderFactory(SolitaireModule module,
      Provider<CardImageNamer> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public TileNameProvider<Card> get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
