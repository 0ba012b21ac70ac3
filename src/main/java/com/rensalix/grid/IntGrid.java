/*
 * Integer grid backed by a flat array indexed through Cells.toIndex, with copying, reset and value
 * equality.
 */
package com.rensalix.grid;

import com.google.common.base.Objects;
import com.rensalix.geometry.Cells;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

public final class IntGrid {

  public final Dimension dimension;
  private final int[] values;

  public IntGrid(Dimension dimension) {
    this.dimension = dimension;
    // New grids start at 0 in every cell, while clear() sets -1, so the two states differ.
    this.values = new int[dimension.getSize()];
  }

  public IntGrid(IntGrid that) {
    this.dimension = that.dimension;
    // Copies the values, so edits to either grid do not affect the other; the dimension is shared.
    this.values = that.values.clone();
  }

  public final void set(Cell cell, int value) {
    values[Cells.toIndex(cell, dimension)] = value;
  }

  public final int get(Cell cell) {
    return values[Cells.toIndex(cell, dimension)];
  }

  public final void clear() {
    final int size = dimension.getSize();
    for (int i = 0; i < size; i++) {
      this.values[i] = -1;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    IntGrid intGrid = (IntGrid) o;
    return Objects.equal(dimension, intGrid.dimension) &&
        Arrays.equals(values, intGrid.values);
  }

  @Override
  public final int hashCode() {
    // Hashes the dimension with the contents' own array hash, matching equals on both.
    return Arrays.hashCode(new Object[] {dimension, Arrays.hashCode(values)});
  }
}
