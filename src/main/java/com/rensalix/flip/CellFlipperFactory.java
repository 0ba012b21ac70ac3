/*
 * Injection factory for CellFlipper that holds providers rather than values. Each get() call asks
 * all three providers again and builds a new flipper. The session, board and config are whatever
 * the providers return at that moment.
 */
package com.rensalix.flip;

import dagger.internal.Factory;

import com.rensalix.boardview.BoardDimensions;
import com.rensalix.boardview.SettingsSource;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

public final class CellFlipperFactory implements Factory {

  private final Provider<SettingsSource> sessionProvider;
  private final Provider<BoardDimensions<Cell, Dimension>> boardProvider;
  private final Provider<CellFlipper.FlipConfig> configProvider;

  @Override
  public final Object get() {
    // Arguments follow the constructor's order: session, board, config.
    return new CellFlipper(sessionProvider.get(),
        boardProvider.get(),
        configProvider.get());
  }

  public CellFlipperFactory(Provider<SettingsSource> sessionProvider,
                            Provider<BoardDimensions<Cell, Dimension>> boardProvider,
                            Provider<CellFlipper.FlipConfig> configProvider) {
    this.sessionProvider = sessionProvider;
    this.boardProvider = boardProvider;
    this.configProvider = configProvider;
  }
}
