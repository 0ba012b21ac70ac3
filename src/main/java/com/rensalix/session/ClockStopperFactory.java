/*
 * Dagger factory that builds a new ClockStopper on each get call, asking the provider for a game
 * controller at that moment rather than at construction.
 */
package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClockStopperFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>
    , MOVE extends PieceMove> implements Factory<ClockStopper<TYPE, COORD, DIM, MOVE>> {
  private final Provider<GameController<TYPE, COORD, DIM, MOVE>> engineProvider;

  @Override
  public final ClockStopper<TYPE, COORD, DIM, MOVE> get() {
    // Whether separate stoppers share one controller depends on how the provider is scoped.
    return new ClockStopper<>(engineProvider.get());
  }

  public ClockStopperFactory(Provider<GameController<TYPE, COORD, DIM, MOVE>> engineProvider_param) {
    this.engineProvider = engineProvider_param;
  }
}
