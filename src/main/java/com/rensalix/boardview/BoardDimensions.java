/*
 * Declares an accessor for the dimension type of a board.
 */
package com.rensalix.boardview;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardDimensions<COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    DIM getDimension();
}
