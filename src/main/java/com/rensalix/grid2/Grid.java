/*
 * Grid abstraction over a Coordinate subtype that declares no methods.
 */
package com.rensalix.grid2;

import com.rensalix.serializable.tile.Coordinate;

public interface Grid<COORD extends Coordinate> {
}
