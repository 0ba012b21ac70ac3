/*
 * Interface with no members, typed by coordinate.
 */
package com.rensalix.highlight;

import com.rensalix.serializable.tile.Coordinate;

public interface Highlight<COORD extends Coordinate> {
}
