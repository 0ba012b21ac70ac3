package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;

/**
 * Has no members; it only satisfies the MoveHandler binding.
 */
public final class DefaultMoveHandler<MOVE extends PieceMove> implements MoveHandler<MOVE> {
}
