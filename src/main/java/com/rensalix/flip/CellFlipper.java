/*
 * Mirrors board cells through the board's center when flipping is enabled and the second side is
 * human in a one-player or network game. Otherwise cells come back unchanged. Settings are read
 * from the session on each call, so a change in game type takes effect at once.
 */
package com.rensalix.flip;

import com.rensalix.boardview.BoardDimensions;
import com.rensalix.boardview.SettingsSource;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class CellFlipper {

  private final SettingsSource session;
  private final BoardDimensions<Cell, Dimension> board;
  private final FlipConfig config;

  public CellFlipper(SettingsSource session, BoardDimensions<Cell, Dimension> board,
                     FlipConfig config) {
    this.session = session;
    this.board = board;
    this.config = config;
  }

  public final Cell flip(Cell cell) {

    if (null == cell) return null;


    // enabled is checked first, so settings are not read when flipping is off.
    boolean flip = config.enabled && isPlayerBlue();
    if (!flip) return cell;

    Dimension dim = board.getDimension();
    // On an 8 by 8 board, cell (0, 2) becomes (7, 5); flipping twice returns the original cell.
    return Cell.of(dim.getNumberOfRows() - 1 - cell.getRow(),
        dim.getNumberOfColumns() - 1 - cell.getColumn());
  }

  public static final class FlipConfig {

    final boolean enabled;

    public FlipConfig() {
      enabled = false;
    }
  }

  private boolean isPlayerBlue() {
    TwoPlayerBoardGameSettings settings = session.getSettings();

    return (settings.getType() == GameSettingsType.ONE_PLAYER
        || settings.getType() == GameSettingsType.NETWORK)
        && settings.isHuman(GameSide.SECOND);

  }
}
