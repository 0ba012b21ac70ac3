/*
 * Joins a mutable board on Cell coordinates with copying; copyMutable returns a copy that can
 * itself be changed further.
 */
package com.rensalix.board;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface CopyableMutableBoard<TYPE extends PieceType> extends
        MutableBoard<TYPE, Cell, Dimension>,
        CellBoard<TYPE> {
    CopyableMutableBoard<TYPE> copyMutable();
}
