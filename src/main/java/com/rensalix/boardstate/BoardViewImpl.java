/*
 * Gives a game state's board to BoardView callers by delegating to the wrapped state.
 */
package com.rensalix.boardstate;

import com.rensalix.board.Board;
import com.rensalix.boardview.BoardView;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class BoardViewImpl<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
   implements BoardView<TYPE, COORD, DIM> {
  private final GameState<TYPE, COORD, DIM, MOVE> state;

  public BoardViewImpl(GameState<TYPE, COORD, DIM, MOVE> state) {
    this.state = state;
  }

  @Override
  public Board<TYPE, COORD, DIM> getBoard() {
    // The state is asked on every call, so the view returns whatever board the state holds at that
    // moment.
    return state.getBoard();
  }

}
