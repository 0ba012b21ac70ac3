/*
 * Read-only board view: for each coordinate it reports the piece, its integer index, its placement
 * order and whether the cell is empty, plus the board's dimension.
 */
package com.rensalix.board;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface Board<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    int getPieceIndex(COORD coordinate);

    DIM getDimension();

    int getOrder(COORD coordinate);

    TYPE getPiece(COORD coordinate);

    boolean isEmpty(COORD coordinate);
}
