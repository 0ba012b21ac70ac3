package com.rensalix.serializable.tile;

/**
 * Marker for a position on a board, such as {@link Cell}.
 */
public interface Coordinate {
}
