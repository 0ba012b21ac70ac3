package com.rensalix.serializable.state;

/**
 * Marker for a state that is saved and restored, such as {@link TwoPlayerBoardGameState}.
 */
public interface PersistenceState {
}
