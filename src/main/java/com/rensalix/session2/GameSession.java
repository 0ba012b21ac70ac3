package com.rensalix.session2;

import com.rensalix.board.Board;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Game Session is a general object for playing the game.
 */
public interface GameSession<
    TYPE extends PieceType,
    COORD extends Coordinate,
    DIM extends DimensionType<COORD>> {

  /**
   * Gets the current board state.
   */
  Board<TYPE, COORD, DIM> getState();

  /**
   * Starts the game with the provided settings.
   */
  void startGame(TwoPlayerBoardGameSettings settings, boolean preserveState);

  /**
   * Whether the game is over.
   */
  boolean isOver();

  /**
   * Returns a separate session of the same generic shape.
   */
  GameSession<TYPE, COORD, DIM> copy();
}
