/*
 * Builds row and column steps through of, which returns a preallocated instance for small steps
 * and a fresh one otherwise, with value equality and a readable toString.
 */
package com.rensalix.geometry;

import java.util.Arrays;

/**
 * Immutable value object representing difference between two
 * {@link com.rensalix.serializable.tile.Cell}s.
 */
public final
class Offset  {
  final int row;
  final int column;

  private static final Offset[][] cache;

  // Offsets with both parts in [-50, 50] are shared instances.
  static {
    final int radius = 50;
    // 101 by 101 slots, one for each row and column value in the range.
    cache = new Offset[radius * 2 + 1][radius * 2 + 1];
    for (int row = -radius; row <= radius; row++) {
      for (int column = -radius; column <= radius; column++) {
        cache[row + radius][column + radius] = new Offset(row, column);
      }
    }
  }

  public static
  Offset of(int row, int column) {
    // The index shifts by 50: of(3, -2) reads cache[53][48]. Outside the range a new object is
    // made, so compare offsets with equals, not ==.
    return row >= -50 && column >= -50 && row <= 50 && column <= 50
        ? cache[row + 50][column + 50]
        : new Offset(row, column);
  }

  private
  Offset(int row, int column) {
    this.row = row;
    this.column = column;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Offset that = (Offset) o;
    return row == that.row &&
        column == that.column;
  }

  @Override
  public final int hashCode() {
    // Boxes both ints; equal offsets give equal hashes whether or not they came from the cache.
    return Arrays.hashCode(new Object[] {row, column});
  }

  @Override
  public final String toString() {
    return com.google.common.base.MoreObjects.toStringHelper(this)
        .add("dRow", row)
        .add("dColumn", column)
        .toString();
  }
}
