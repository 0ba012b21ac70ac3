/*
 * Dagger factory that returns the TileEventImpl from its provider as the TileEvent binding, so
 * consumers depend only on the interface. Each get asks the provider again, and a null result
 * throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.tile.event.TileEvent;
import com.rensalix.tile.event.TileEventImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTileEventFactory implements Factory<TileEvent> {
  private final SolitaireModule module;

  private final Provider<TileEventImpl> source;

  public ProvideTileEventFactory(SolitaireModule module,
      Provider<TileEventImpl> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public TileEvent get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
