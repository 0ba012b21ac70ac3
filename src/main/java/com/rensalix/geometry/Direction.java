/*
 * Eight board directions, each carrying the row and column step it moves by, plus preset arrays of
 * them.
 */
package com.rensalix.geometry;

public
enum Direction {
  /**
   * Rows grow upward here: UP adds 1 to the row, DOWN subtracts 1.
   */
  UP(Offset.of(1, 0)),
  UP_RIGHT(Offset.of(1, 1)),
  RIGHT(Offset.of(0, 1)),
  DOWN_RIGHT(Offset.of(-1, 1)),
  DOWN(Offset.of(-1, 0)),
  DOWN_LEFT(Offset.of(-1, -1)),
  LEFT(Offset.of(0, -1)),
  UP_LEFT(Offset.of(1, -1));

  public static final Direction[] values = values();

  public static final Direction[] cardinals = new Direction[] {
      UP,
      RIGHT,
      DOWN,
      LEFT
  };

  public static final Direction[] allDirections = new Direction[] {
      UP,
      RIGHT,
      DOWN,
      LEFT,
      UP_RIGHT,
      DOWN_RIGHT,
      UP_LEFT,
      DOWN_LEFT
  };

  /**
   * Holds one direction from each opposite pair, for example DOWN_RIGHT rather than UP_LEFT.
   */
  public static final Direction[] forwardDirections = new Direction[] {
      UP,
      RIGHT,
      UP_RIGHT,
      DOWN_RIGHT
  };

  public final Offset offset;

  Direction(Offset offset) {
    this.offset = offset;
  }
}
