package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;

/**
 * Does nothing after an undo; it only satisfies the MoveHandler binding.
 */
public final class DefaultMoveHandler<MOVE extends PieceMove> implements MoveHandler<MOVE> {
    @Override
    public void onUndone() {
    }
}
