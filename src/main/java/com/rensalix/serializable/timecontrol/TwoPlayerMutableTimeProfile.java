/*
 * Two-player time profile whose remaining seconds change in place. tickSecForSide takes one second
 * from a side, surrenderForSide zeroes a side, and loadState copies both times from any
 * TimeProfile. Only create rejects NO_TIME_LIMIT; createNoTimeLimit and loadState can set it.
 */
package com.rensalix.serializable.timecontrol;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.side.GameSide;

public final class TwoPlayerMutableTimeProfile extends TwoPlayerTimeProfile {

  public static TwoPlayerMutableTimeProfile create(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
    Preconditions.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);
    Preconditions.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);

    return new TwoPlayerMutableTimeProfile(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
  }

  public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
    return new TwoPlayerMutableTimeProfile(NO_TIME_LIMIT, NO_TIME_LIMIT);
  }

  private TwoPlayerMutableTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
    super(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
  }

  /**
   * Any side other than FIRST zeroes player 2, and a side with no time limit also becomes 0.
   */
  public final void surrenderForSide(GameSide gameSide) {
    if (gameSide == GameSide.FIRST) {
      this.timeLeftPlayer1Sec = 0;
    } else {
      this.timeLeftPlayer2Sec = 0;
    }
  }

  /**
   * Ticks stop at 0, so 1 becomes 0 and then stays 0. A side with no time limit throws
   * IllegalArgumentException, and a side that is neither FIRST nor SECOND is ignored.
   */
  public final void tickSecForSide(GameSide gameSide) {
    if (gameSide == GameSide.FIRST) {
      Preconditions.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);

      if (timeLeftPlayer1Sec > 0) {
        timeLeftPlayer1Sec--;
      }
    } else if (gameSide == GameSide.SECOND) {
      Preconditions.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);

      if (timeLeftPlayer2Sec > 0) {
        timeLeftPlayer2Sec--;
      }
    }
  }

  /**
   * Copies NO_TIME_LIMIT as well, without the check that create applies.
   */
  public final void loadState(TimeProfile timeProfile) {
    this.timeLeftPlayer1Sec = timeProfile.getTimeLeftForSideSec(GameSide.FIRST);
    this.timeLeftPlayer2Sec = timeProfile.getTimeLeftForSideSec(GameSide.SECOND);
  }
}
