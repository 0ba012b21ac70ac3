/*
 * Accepts one move or a list of moves for a turn and game id, and reports whether the submission
 * was accepted.
 */
package com.rensalix.player;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public interface MoveHandler<MOVE extends PieceMove> {

    boolean submitMove(final String turnId, final String gameId, final MOVE move);

    boolean submitMoves(final String turnId, final String gameId, final List<MOVE> moves);
}
