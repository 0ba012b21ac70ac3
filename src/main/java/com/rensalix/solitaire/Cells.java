/*
 * Fixed coordinates of the board, whose Dimension of 20 by 8 matches rows 0 to 19 and columns 0 to
 * 7. Row 0 holds the top slots, reserve slots and end cell, and rows 1 to 19 of columns 0 to 6
 * form the tableau. The factory methods take one-based indexes, check them with Guava's
 * checkArgument, and store zero-based columns.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class Cells {
  private static final Dimension boardSize = Dimension.of(20, 8);

  public static Dimension getBoardSize() {
    return boardSize;
  }

  public static int getTopSlotCount() {
    return 4;
  }

  public static int getColumnCount() {
    return 7;
  }

  public static Cell topCell(int index) {
    com.google.common.base.Preconditions.checkArgument(index > 0 && index <= getTopSlotCount());
    return Cell.of(0, index - 1);
  }

  public static boolean isTopLeft(Cell cell) {
    return Cells.getRowIndex(cell) == 0
        && cell.getColumn() >= 0
        && cell.getColumn() <= getTopSlotCount() - 1;
  }

  public static int getMaxRow() {
    return 19;
  }

  /**
   * maxRow is the row itself, not a limit. cellAt(3, 5) gives Cell.of(5, 2), and a column outside
   * 1 to 7 or a row outside 1 to 19 throws IllegalArgumentException.
   */
  public static Cell cellAt(int column, int maxRow) {
    com.google.common.base.Preconditions.checkArgument(column > 0 && column <= Cells.getColumnCount());
    com.google.common.base.Preconditions.checkArgument(maxRow > 0 && maxRow <= Cells.getMaxRow());
    return Cell.of(maxRow, column - 1);
  }

  public static boolean isNotTopRow(Cell cell) {
    return Cells.getRowIndex(cell) > 0;
  }

  public static int getOneBasedColumn(Cell cell) {
    return cell.getColumn() + 1;
  }

  public static int getRowIndex(Cell cell) {
    return cell.getRow();
  }

  public static Cell getEndCell() {
    return Cell.of(0, 7);
  }

  /**
   * Indexes 1, 2 and 3 map to columns 6, 5 and 4, which are the same row-0 cells that isCenterTop
   * matches.
   */
  public static Cell reserveCell(int index) {
    com.google.common.base.Preconditions.checkArgument(index > 0 && index <= getTopSlotCount() - 1);
    return Cell.of(0, 7 - index);
  }

  public static boolean isCenterTop(Cell cell) {
    return Cells.getRowIndex(cell) == 0
        && 4 <= cell.getColumn()
        && cell.getColumn() <= 6;
  }

  /**
   * Column index 0 gives 7, and column index 6 gives 1.
   */
  public static int getMirroredColumn(Cell cell) {
    return getColumnCount() - cell.getColumn();
  }

  public static int getColumnPlusOne(Cell cell) {
    return cell.getColumn() + 1;
  }
}
