/*
 * Gives board sizes and a row-major walk over every Cell inside them. The factories of and add
 * both go through the private constructor, so the non-negative check also guards sums. isValid,
 * the first/last index getters and Cell's border checks all assume 0-based rows and columns. The
 * last index is therefore count minus one, or -1 for an empty axis.
 */
package com.rensalix.serializable.tile;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable row/column count of a board. Both counts must be non-negative, which the constructor
 * checks with Preconditions.
 */
public final class Dimension implements DimensionType<Cell> {
  public static Dimension of(int newRows, int newColumns) {
    return new Dimension(newRows, newColumns);
  }

  /**
   * Adds the counts axis by axis: 3x4 plus 2x1 gives 5x5.
   */
  public static Dimension add(Dimension one, Dimension two) {
    return new Dimension(one.getNumberOfRows() + two.getNumberOfRows(),
        one.getNumberOfColumns() + two.getNumberOfColumns());
  }

  private final int numberOfRows;
  private final int numberOfColumns;

  private Dimension(int numberOfRows, int numberOfColumns) {
    Preconditions.checkArgument((numberOfRows >= 0));
    Preconditions.checkArgument((numberOfColumns >= 0));
    this.numberOfRows = numberOfRows;
    this.numberOfColumns = numberOfColumns;
  }

  /**
   * True only when 0 <= row < rows and 0 <= column < columns, so no cell is valid in a dimension
   * with 0 rows or 0 columns.
   */
  public final boolean isValid(Cell boardPosition) {
    return (boardPosition.getRow() >= 0)
        && (boardPosition.getRow() < numberOfRows)
        && (boardPosition.getColumn() >= 0)
        && (boardPosition.getColumn() < numberOfColumns);
  }

  public final int getNumberOfRows() {
    return numberOfRows;
  }

  public final int getFirstRowIndex() {
    return 0;
  }

  public final int getLastRowIndex() {
    return numberOfRows - 1;
  }

  public final int getLastColumnIndex() {
    return numberOfColumns - 1;
  }

  public final int getFirstColumnIndex() {
    return 0;
  }

  public final int getNumberOfColumns() {
    return numberOfColumns;
  }

  public final int getSize() {
    return numberOfRows * numberOfColumns;
  }

  @Override
  public final Iterator<Cell> iterator() {
    return new Iterator<Cell>() {

      private Cell nextCell = Cell.of(0, 0);

      @Override
      public boolean hasNext() {
        // With zero rows or zero columns this is false at once, so an empty board yields nothing.
        return (nextCell.getRow() < getNumberOfRows()) && (nextCell.getColumn() < getNumberOfColumns());
      }

      @Override
      public Cell next() {
        // next does not check hasNext; called past the end, it keeps producing cells outside the
        // board.
        Cell nextToReturn = nextCell;
        // Steps right along a row and wraps to column 0 of the next row. For 2x3 the order is
        // (0,0), (0,1), (0,2), (1,0), (1,1), (1,2); then the row reaches 2 and hasNext turns
        // false.
        if (nextCell.getColumn() < (getNumberOfColumns() - 1)) {
          nextCell = Cell.of(nextCell.getRow(), nextCell.getColumn() + 1);
        } else {
          nextCell = Cell.of(nextCell.getRow() + 1, 0);
        }
        return nextToReturn;
      }
    };
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Dimension dimension = (Dimension) o;

    return (numberOfColumns == dimension.numberOfColumns) && (numberOfRows == dimension.numberOfRows);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{numberOfRows, numberOfColumns});
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
        .add("numberOfRows", numberOfRows)
        .add("numberOfColumns", numberOfColumns)
        .toString();
  }
}
