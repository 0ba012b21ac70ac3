/*
 * Stores three colours; getColor returns the first constructor argument and getTextColor returns
 * the third.
 */
package com.rensalix.theme;

public final
class SimpleMetrics implements Metrics {
  private final int primary;

  private final int middle;

  private final int secondary;

  public
  SimpleMetrics(int primary, int middle, int secondary) {
    this.primary = primary;
    this.middle = middle;
    this.secondary = secondary;
  }

  @Override
  public final int getColor() {
    return primary;
  }

  @Override
  public final int getTextColor() {
    return secondary;
  }
}
