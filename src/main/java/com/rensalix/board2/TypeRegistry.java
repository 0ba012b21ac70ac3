/*
 * Marker type parameterized by piece type; it declares no members.
 */
package com.rensalix.board2;

import com.rensalix.piece.PieceType;

public interface TypeRegistry<TYPE extends PieceType> {
}
