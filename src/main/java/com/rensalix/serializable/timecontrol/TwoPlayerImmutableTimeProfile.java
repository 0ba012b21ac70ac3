/*
 * Factories for a two-player time profile that adds no setters to its base. A profile can be
 * copied from another, built from two explicit times, taken as the per-player minimum of two
 * profiles, or built with no limit. Only the two-int factory rejects NO_TIME_LIMIT; the copy and
 * minimum factories pass it through unchanged.
 */
package com.rensalix.serializable.timecontrol;

import com.google.common.base.Preconditions;

/**
 * Makes immutable copy of the {@link TwoPlayerTimeProfile}.
 */
public class TwoPlayerImmutableTimeProfile extends TwoPlayerTimeProfile {

  private TwoPlayerImmutableTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
    super(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
  }

  public static TwoPlayerImmutableTimeProfile create(TwoPlayerTimeProfile timeProfile) {
    return new TwoPlayerImmutableTimeProfile(timeProfile.timeLeftPlayer1Sec,
        timeProfile.timeLeftPlayer2Sec);
  }

  public static TwoPlayerImmutableTimeProfile create(int timeLeftPlayer1Sec,
      int timeLeftPlayer2Sec) {
    Preconditions.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);
    Preconditions.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);

    return new TwoPlayerImmutableTimeProfile(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
  }

  /**
   * Compares player by player with plain Math.min, so NO_TIME_LIMIT (-1) wins any minimum. For
   * example, (30, -1) and (20, 40) give (20, -1).
   */
  public static TwoPlayerImmutableTimeProfile createMin(TwoPlayerTimeProfile timeProfile1,
      TwoPlayerTimeProfile timeProfile2) {
    return new TwoPlayerImmutableTimeProfile(
        Math.min(timeProfile1.timeLeftPlayer1Sec, timeProfile2.timeLeftPlayer1Sec),
        Math.min(timeProfile1.timeLeftPlayer2Sec, timeProfile2.timeLeftPlayer2Sec));
  }

  public static TwoPlayerImmutableTimeProfile createNoTimeLimit() {
    return new TwoPlayerImmutableTimeProfile(NO_TIME_LIMIT, NO_TIME_LIMIT);
  }

}
