/*
 * Supplies a single move of the given PieceMove subtype on request.
 */
package com.rensalix.engine;

import com.rensalix.serializable.move.PieceMove;

public interface MoveProvider<MOVE extends PieceMove> {

    MOVE getMove();
}
