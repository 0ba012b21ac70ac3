package com.rensalix.piece;

import com.rensalix.util.indexed.Indexed;

/**
 * The type of a piece.
 */
public interface PieceType extends Indexed {

}
