/*
 * Dagger factory that forwards the DefaultGrid<Cell> from its provider as the Grid<Cell> binding.
 * Consumers depend only on the interface while the concrete grid is built by the provider. A null
 * from the provider throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.grid2.DefaultGrid;
import com.rensalix.grid2.Grid;
import com.rensalix.serializable.tile.Cell;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCellGridFactory implements Factory<Grid<Cell>> {
  private final SolitaireModule module;

  private final Provider<DefaultGrid<Cell>> source;

  public ProvideCellGridFactory(SolitaireModule module,
      Provider<DefaultGrid<Cell>> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Grid<Cell> get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
