/*
 * Empty final implementation of Grid, generic over any Coordinate subtype.
 */
package com.rensalix.grid2;

import com.rensalix.serializable.tile.Coordinate;

public final class DefaultGrid<COORD extends Coordinate> implements Grid<COORD> {
}
