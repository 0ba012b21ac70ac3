/*
 * Empty generic marker interface, parameterized by a PieceMove subtype.
 */
package com.rensalix.engine;

import com.rensalix.serializable.move.PieceMove;

public interface MoveMarker<MOVE extends PieceMove> {
}
