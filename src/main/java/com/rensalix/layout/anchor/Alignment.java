package com.rensalix.layout.anchor;

/**
 * Alignment codes of an item or container on one axis.
 */
public final class Alignment {

  /**
   * The codes run from 0 to 2 along the axis: start, center, end.
   */
  public static final int START = 0;
  public static final int CENTER = 1;
  public static final int END = 2;

  private Alignment() {
  }
}
