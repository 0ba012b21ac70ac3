/*
 * Static helpers that turn board cells into array indices and move cells by an offset.
 */
package com.rensalix.geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final
class Cells {
  public static
  int toIndex(Cell cell, Dimension dimension) {
    // Row-major: row 2, column 3 on an 8-column board gives 2 * 8 + 3 = 19.
    return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
  }

  /**
   * Applies {@code offset} to {@code cell}.
   */
  public static
  Cell offset(Offset offset, Cell cell) {
    // No bounds check; the result can lie off the board.
    return Cell.of(cell.getRow() + offset.row, cell.getColumn() + offset.column);
  }
}
