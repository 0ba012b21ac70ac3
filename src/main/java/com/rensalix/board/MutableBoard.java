package com.rensalix.board;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/*
 * A mutable board stores pieces at coordinates, and allows pieces to be moved.
 */
public interface MutableBoard<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends Board<TYPE, COORD, DIM> {
    /**
     * Moves whatever occupies src onto tgt, leaving src empty.
     */
    void movePiece(COORD src, COORD tgt);

    void setPiece(COORD coordinate, TYPE pieceType);

    /**
     * Replaces the piece at an occupied coordinate, unlike setPiece, which needs an empty one.
     */
    void putPiece(COORD coordinate, TYPE pieceType);

    void removePiece(COORD coordinate);
}
