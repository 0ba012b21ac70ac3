/*
 * Dagger factory that supplies the board Dimension from the static Cells.getBoardSize on each get.
 * A null result throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDimensionFactory implements Factory<Dimension> {
  private final SolitaireModule module;

  public ProvideDimensionFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Dimension get() {
    return Preconditions.checkNotNull(Cells.getBoardSize(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
