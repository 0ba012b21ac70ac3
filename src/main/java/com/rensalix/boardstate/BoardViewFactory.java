/*
 * Dagger factory that builds a new BoardViewImpl around the game state taken from its provider
 * each time get is called.
 */
package com.rensalix.boardstate;

import com.rensalix.boardview.BoardView;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardViewFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
   implements Factory<BoardView<TYPE, COORD, DIM>> {
  private final Provider<GameState<TYPE, COORD, DIM, MOVE>> stateProvider;

  public BoardViewFactory(Provider<GameState<TYPE, COORD, DIM, MOVE>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public BoardView<TYPE, COORD, DIM> get() {
    // Each call makes a new view; whether the state is shared between views depends on how the
    // provider is scoped.
    return new BoardViewImpl<TYPE, COORD, DIM, MOVE>(stateProvider.get());
  }
}
