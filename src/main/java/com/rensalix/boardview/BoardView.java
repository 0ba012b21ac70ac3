/*
 * Gives access to a board typed by piece type, coordinate type and dimension type.
 */
package com.rensalix.boardview;

import com.rensalix.board.Board;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    Board<TYPE, COORD, DIM> getBoard();
}
