package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;

/**
 * Told when moves have been taken back, typed by the move kind.
 */
public interface MoveHandler<MOVE extends PieceMove> {
    /**
     * Called after moves have been taken back.
     */
    void onUndone();
}
