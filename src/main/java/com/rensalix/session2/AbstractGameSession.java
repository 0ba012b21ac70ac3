/*
 * Base game session that keeps one GameState and delegates the board, side, move list, status and
 * undo to it. Subclasses supply executeMove and may override resetGame. loadGame replays a saved
 * move list by checking the dimension, resetting the state and then applying each move in order.
 * makeMove runs executeMove only after a status check and a validity check, and returns null when
 * the move is refused.
 */
package com.rensalix.session2;

import com.rensalix.board.Board;
import com.rensalix.boardstate.GameState;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.player2.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.io.PrintWriter;
import java.util.List;

public abstract class AbstractGameSession<
    TYPE extends PieceType,
    COORD extends Coordinate,
    DIM extends DimensionType<COORD>,
    MOVE extends PieceMove>
    implements MoveGameSession<TYPE, COORD, DIM, MOVE> {

  protected final LoggerFactory loggerFactory;

  protected final Logger logger;

  /**
   * Current logical state of the game. This should be used for resetting/loading the game.
   */
  protected final GameState<TYPE, COORD, DIM, MOVE> gameState;

  /**
   * Set to null in the constructor; no method in this class reads or writes it afterwards.
   */
  protected PrintWriter debugWriter;

  /**
   * @param loggerFactory creates the session's logger
   * @param gameState     starting or loaded game state
   */
  protected AbstractGameSession(
      LoggerFactory loggerFactory,
      GameState<TYPE, COORD, DIM, MOVE> gameState) {

    this.loggerFactory = loggerFactory;
    this.logger = loggerFactory.getLogger(getClass());
    this.gameState = gameState;
    this.debugWriter = null;
  }

  @Override
  public final Board<TYPE, COORD, DIM> getState() {
    return gameState.getBoard();
  }

  @Override
  public boolean isOver() {
    return getGameStatus().isActive();
  }

  /**
   * Start or restart the game.
   */
  @Override
  public final void startGame(TwoPlayerBoardGameSettings settings, boolean preserveState) {
    // startGame is final, so subclasses change start-up by overriding resetGame, which loadGame
    // also calls.
    resetGame(settings, preserveState);
  }

  /**
   * Deals a fresh game on the game state; settings and preserveState are not used here.
   */
  public void resetGame(TwoPlayerBoardGameSettings settings, boolean preserveState) {
    this.gameState.restart();
  }

  @Override
  public final GameSide getCurrentSide() {
    return gameState.getSide();
  }

  @Override
  public final List<MOVE> getMoves() {
    return gameState.getMoves();
  }

  @Override
  public final Player getGameStatus() {
    return gameState.getPlayer();
  }

  @Override
  public final boolean loadGame(TwoPlayerBoardGameSettings settings, DIM dim, List<MOVE> moves) {

    // The dimension is taken from the current board, so a saved game for a board of another
    // dimension is refused before any state is reset.
    if (!com.google.common.base.Objects.equal(dim, getDimension())) {
      logger.log("Failed to load game due to dimension mismatch: other: %s vs current: %s",
          dim.toString(), getDimension().toString());
      return false;
    } else {
      // Always resets with preserveState false. The moves then go straight to gameState.applyMove,
      // bypassing makeMove's check and executeMove, so no render frames are produced.
      resetGame(settings, false);

      for (MOVE move : moves) {
        gameState.applyMove(move);
      }

      return true;
    }
  }

  @Override
  public final RenderFrame makeMove(MOVE move) {
    // Null means the move was refused, either because getGameStatus().isActive() is true or
    // because gameState rejects the move.
    if (getGameStatus().isActive() || !gameState.isValidMove(move)) {
      return null;
    }

    return executeMove(move);
  }

  /**
   * Called only from makeMove, after its checks have passed.
   */
  public abstract RenderFrame executeMove(MOVE move);

  @Override
  public boolean undoMove() {
    return gameState.undoMove();
  }

  private DIM getDimension() {
    return getState().getDimension();
  }
}
