/*
 * Dagger factory that supplies the SolitaireInputHandler as the TileObserver for cells, so tile
 * events reach that handler. A null from the provider throws.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.event.TileObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CellGridProvider implements Factory {
  private final SolitaireModule module;

  private final Provider<SolitaireInputHandler> gridProvider;

  @Override
  public final Object get() {
    // Every call delegates to gridProvider and keeps no instance of its own.
    return (TileObserver<Cell>) Preconditions.checkNotNull(gridProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public CellGridProvider(
      SolitaireModule module,
      Provider<SolitaireInputHandler> gridProvider) {
    this.module = module;
    this.gridProvider = gridProvider;
  }
}
