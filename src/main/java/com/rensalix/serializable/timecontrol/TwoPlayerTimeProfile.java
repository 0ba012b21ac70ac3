/*
 * Base for two-player clocks that keeps each side's remaining seconds in two fields, with
 * NO_TIME_LIMIT marking a side without a limit. Any side other than FIRST reads player 2's time.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

import java.util.Arrays;

public abstract class TwoPlayerTimeProfile implements TimeProfile {

  public static int NO_TIME_LIMIT = -1;

  protected int timeLeftPlayer1Sec;
  protected int timeLeftPlayer2Sec;

  protected TwoPlayerTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
    this.timeLeftPlayer1Sec = timeLeftPlayer1Sec;
    this.timeLeftPlayer2Sec = timeLeftPlayer2Sec;
  }

  @Override
  public int getTimeLeftForSideSec(GameSide gameSide) {
    return (gameSide == GameSide.FIRST) ? timeLeftPlayer1Sec : timeLeftPlayer2Sec;
  }

  @Override
  public boolean isNoTimeLimitForSide(GameSide gameSide) {
    return getTimeLeftForSideSec(gameSide) == NO_TIME_LIMIT;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the same class, so a mutable and an immutable profile holding equal times are not
    // equal.
    if (o == null || getClass() != o.getClass()) return false;

    TwoPlayerTimeProfile that = (TwoPlayerTimeProfile) o;

    return (this.timeLeftPlayer1Sec == that.timeLeftPlayer1Sec) &&
        (this.timeLeftPlayer2Sec == that.timeLeftPlayer2Sec);
  }

  @Override
  public int hashCode() {
    // Hashes the two boxed times, which keeps it consistent with equals comparing both fields.
    return Arrays.hashCode(new Object[]
        {timeLeftPlayer1Sec, timeLeftPlayer2Sec});
  }
}
