/*
 * Stops a game controller's clock by clearing its running flag, reaching directly into the clock
 * of the controller it was built with.
 */
package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class ClockStopper<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
    MOVE extends PieceMove> {
  public final GameController<TYPE, COORD, DIM, MOVE> controller;

  public ClockStopper(GameController<TYPE, COORD, DIM, MOVE> controller) {
    this.controller = controller;
  }

  public final void stopClock() {
    controller.clock.running = false;
  }
}
