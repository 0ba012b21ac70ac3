package com.rensalix.serializable.settings;

/**
 * Time limit per side in minutes. NO_TIME means no limit.
 */
public enum TimeConstraints {
  /**
   * Zero minutes marks the unlimited case; TIME_5 gives 5 minutes, which is 300 seconds per side.
   */
  NO_TIME(0), TIME_1(1), TIME_5(5), TIME_10(10), TIME_15(15);

  /**
   * Another name for NO_TIME, so that games started with it count as having no time limit.
   */
  public static final TimeConstraints TIME_INF = NO_TIME;

  private final int minute;

  TimeConstraints(int minute) {
    this.minute = minute;
  }

  public final int getMinute() {
    return minute;
  }
}
