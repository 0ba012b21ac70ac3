/*
 * Session contract for games played move by move. On top of GameSession, it adds making, replaying
 * and undoing moves and reading the side to move, the move history and the game status.
 */
package com.rensalix.session2;

import com.rensalix.highlight.RenderFrame;
import com.rensalix.piece.PieceType;
import com.rensalix.player2.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

public interface MoveGameSession<
    TYPE extends PieceType,
    COORD extends Coordinate,
    DIM extends DimensionType<COORD>,
    MOVE extends PieceMove>
    extends GameSession<TYPE, COORD, DIM> {

  /**
   * AbstractGameSession returns null when the move is refused.
   */
  RenderFrame makeMove(MOVE move);

  /**
   * In AbstractGameSession, false means dim differs from the current board's dimension and nothing
   * was reset.
   */
  boolean loadGame(TwoPlayerBoardGameSettings settings, DIM dim, List<MOVE> moves);

  GameSide getCurrentSide();

  List<MOVE> getMoves();

  Player getGameStatus();

  /**
   * Takes the last move back; false when there is no move to undo.
   */
  boolean undoMove();
}
