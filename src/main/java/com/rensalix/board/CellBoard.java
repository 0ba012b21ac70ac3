package com.rensalix.board;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/*
 * Board which stores Cell-based coordinates like (x, y).
 */
public interface CellBoard<TYPE extends PieceType> extends Board<TYPE, Cell, Dimension> {
    /**
     * Returns an independent board of the same contents.
     */
    CellBoard<TYPE> copy();
}
