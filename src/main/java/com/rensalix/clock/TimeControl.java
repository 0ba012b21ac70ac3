/*
 * Holds the mutable state of a two-player game clock: the flags, the time profile, the side
 * supplier and the listeners that TickRunnable reads and calls on each tick. The flags are public,
 * so callers start, pause and stop the clock by assigning them.
 */
package com.rensalix.clock;

import com.rensalix.boardview.ScoreSource;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.util.function.Supplier;

public final
class TimeControl {
  private final Logger logger;

  /** True means that this time control is running. */
  public boolean running = false;

  /**
   * TickRunnable skips ticking while this is true.
   */
  public boolean paused = false;

  public boolean finished = false;

  private int tickCount = 0;

  /** Listener of time out event. */
  final TimeoutListener timeoutListener;

  /** Listener of tick events. */
  final Ticker tickListener;

  public final Supplier<GameSide> currentSide;

  final ScoreSource<?> gameState;

  public final TwoPlayerMutableTimeProfile timeProfile;

  public
  TimeControl(
      LoggerFactory loggerFactory,
      TimeoutListener timeoutListener,
      Ticker tickListener,
      Supplier<GameSide> currentSide,
      ScoreSource<?> gameState) {
    logger = loggerFactory.getLogger(getClass());
    this.timeoutListener = timeoutListener;
    this.tickListener = tickListener;
    this.currentSide = currentSide;
    this.gameState = gameState;
    // The profile starts with no limit for either side, so isTimeUp is false for both until the
    // profile changes; running starts false, so ticks do nothing until it is set.
    this.timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
  }

  public final int getTimeLeftSec(GameSide side) {
    return timeProfile.getTimeLeftForSideSec(side);
  }

  public final boolean isTimeUp(GameSide side) {
    // A side is out of time only when it has a limit and its remaining seconds equal exactly 0.
    return !timeProfile.isNoTimeLimitForSide(side) && getTimeLeftSec(side) == 0;
  }

  public final boolean isAnyPlayerOutOfTime() {
    // Checks both sides, not just the one to move.
    return isTimeUp(GameSide.FIRST) || isTimeUp(GameSide.SECOND);
  }
}
