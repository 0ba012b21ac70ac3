package com.rensalix.ai;

import com.rensalix.serializable.move.PieceMove;

/**
 * Source of moves for one side of the board.
 *
 * @param <MOVE> the type of move
 */
public interface MoveSource<MOVE extends PieceMove> {

}
