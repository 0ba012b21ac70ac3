package com.rensalix.serializable.tile;

/**
 * Size of a board; iterating over it yields every coordinate on the board, as {@link Dimension}
 * does in row-major order.
 */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD> {
}
