/*
 * Dagger factory that serves the CellLayout.Factory from its provider as the BoardGeometryFactory
 * binding, tying that interface to the layout implementation. Each get asks the provider again,
 * and a null result throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.geom.BoardGeometryFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBoardGeometryFactoryFactory implements Factory<BoardGeometryFactory> {
  private final SolitaireModule module;

  private final Provider<CellLayout.Factory> source;

  public ProvideBoardGeometryFactoryFactory(SolitaireModule module,
      Provider<CellLayout.Factory> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BoardGeometryFactory get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
