/*
 * Declares applying a move, which yields a frame to render, and resetting the handler.
 */
package com.rensalix.boardview;

import com.rensalix.highlight.RenderFrame;
import com.rensalix.serializable.move.PieceMove;

public interface MoveHandler<MOVE extends PieceMove> {
    void reset();

    RenderFrame applyMove(MOVE move);
}
