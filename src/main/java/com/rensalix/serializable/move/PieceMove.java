package com.rensalix.serializable.move;

/**
 * Marker for a move of the game; every MOVE type variable is bound by it. Implementations are
 * saved with Gson, so they hold their own state.
 */
public interface PieceMove {
}
