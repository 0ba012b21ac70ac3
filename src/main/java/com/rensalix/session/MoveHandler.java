package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;

/**
 * Marker interface with no methods, typed by the move kind.
 */
public interface MoveHandler<MOVE extends PieceMove> {
}
