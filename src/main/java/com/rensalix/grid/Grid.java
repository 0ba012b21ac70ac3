/*
 * Fixed-size grid of values addressed by cell, stored in a list indexed through Cells.toIndex.
 */
package com.rensalix.grid;

import com.google.common.collect.Lists;
import com.rensalix.geometry.Cells;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

public final class Grid<T> {

  public final Dimension dimension;
  public final List<T> cells;

  public Grid(Dimension dimension) {
    this.dimension = dimension;
    this.cells = Lists.newArrayListWithCapacity(dimension.getSize());
    // Pre-fills with null because List.set needs an existing index; unset cells read as null.
    for (int i = 0; i < dimension.getSize(); i++) {
      this.cells.add(null);
    }
  }

  public final void set(Cell cell, T t) {
    cells.set(Cells.toIndex(cell, dimension), t);
  }

  public final T get(Cell cell) {
    return cells.get(Cells.toIndex(cell, dimension));
  }
}
