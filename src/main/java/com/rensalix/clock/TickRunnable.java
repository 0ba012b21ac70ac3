/*
 * Advances a game clock by one second per run, using the state held in a TimeControl, and raises
 * the timeout and tick callbacks that control exposes.
 */
package com.rensalix.clock;

import com.rensalix.serializable.side.GameSide;

/**
 * Ticks one second off the current side's clock and reports timeouts.
 */
public final
class TickRunnable implements Runnable {
  private final TimeControl state;

  @Override
  public final void run() {
    final TimeControl ts = this.state;
    final GameSide currentSide = ts.currentSide.get();
    // Returns before any callback while the clock is stopped or no side is to move.
    if (!ts.running || currentSide == null) {
      return;
    }

    if (ts.paused || !ts.gameState.isReady()) {
      return;
    }

    // Sides without a limit keep their time; only the side currently to move loses a second.
    if (!ts.timeProfile.isNoTimeLimitForSide(currentSide)) {
      ts.timeProfile.tickSecForSide(currentSide);
    }

    if (ts.isAnyPlayerOutOfTime()) {
      ts.timeoutListener.onTimeout();
      // Clearing running makes later runs return at the first check, so the timeout fires once
      // until something sets running again.
      ts.running = false;
    }

    // Reached on every run that passes the early checks, including the one that reported a
    // timeout.
    ts.tickListener.tick();
  }

  private
  TickRunnable(TimeControl state) {
    this.state = state;
  }

  public static
  Runnable create(TimeControl state) {
    return new TickRunnable(state);
  }
}
