/*
 * Immutable row/column position on a board, obtained through of. It returns a shared instance for
 * rows and columns 0 to 49 and a new object for anything else. Because of that, identity holds
 * only inside the cached range, and callers should compare with equals and hashCode, which use row
 * and column. The border checks read first and last indices from a Dimension, and apply hands an
 * offset to Cells.offset to get the shifted cell.
 */
package com.rensalix.serializable.tile;

import com.rensalix.geometry.Cells;
import com.rensalix.geometry.Direction;
import com.rensalix.geometry.Offset;

import java.util.Arrays;

public final class Cell implements Coordinate {

   private static final int MAX_CACHE_DIMENSION = 50;
   /**
    * Filled once by the static block with 2,500 cells, before of can be called.
    */
   private static final Cell[][] CELL_CACHE = new Cell[MAX_CACHE_DIMENSION][MAX_CACHE_DIMENSION];
   static {
      for (int row = 0; row < MAX_CACHE_DIMENSION; row++) {
         for (int column = 0; column < MAX_CACHE_DIMENSION; column++) {
            CELL_CACHE[row][column] = new Cell(row, column);
         }
      }
   }

   public static Cell of(int row, int column) {
      // Negative or large coordinates are still allowed; they just skip the cache.
      if ((row >= 0) && (column >= 0) && (row < MAX_CACHE_DIMENSION) && (column < MAX_CACHE_DIMENSION)) {
         return CELL_CACHE[row][column];
      }
      return new Cell(row, column);
   }

   private final int row;
   private final int column;

   private Cell(int row, int column) {
      this.row = row;
      this.column = column;
   }

   public final int getRow() {
      return row;
   }

   public final int getColumn() {
      return column;
   }

   public final boolean isAtBorderRow(Dimension boardDimensions) {
      return (row == boardDimensions.getFirstRowIndex())
            || (row == boardDimensions.getLastRowIndex());
   }

   public final boolean isAtBorderColumn(Dimension boardDimensions) {
      return (column == boardDimensions.getFirstColumnIndex())
            || (column == boardDimensions.getLastColumnIndex());
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      Cell that = (Cell) o;

      return (this.column == that.column) && (this.row == that.row);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{row, column});
   }

   @Override
   public final String toString() {
      // The column becomes a letter starting from 'a' and the row a 1-based number, so Cell.of(2,
      // 3) prints "d3".
      return "" + (char) ('a' + column) + (row + 1);
   }

   public final Cell apply(Direction direction) {
      return Cells.offset(direction.offset, this);
   }

   public final Cell apply(Offset offset) {
      return Cells.offset(offset, this);
   }
}
