/*
 * Implementation of the Highlight interface with no members of its own.
 */
package com.rensalix.highlight;

import com.rensalix.serializable.tile.Coordinate;

public final class DefaultHighlight<COORD extends Coordinate> implements Highlight<COORD> {
}
