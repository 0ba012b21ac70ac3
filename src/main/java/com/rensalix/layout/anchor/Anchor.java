package com.rensalix.layout.anchor;

/**
 * Start and end alignments used for one layout axis pair.
 */
public final class Anchor {

  public final int start;
  public final int end;

  private Anchor(int start, int end) {
    this.start = start;
    this.end = end;
  }

  public static Anchor startAnchor() {
    return new Anchor(Alignment.START, Alignment.START);
  }

  /**
   * Both alignments are CENTER here despite the method name.
   */
  public static Anchor endAnchor() {
    return new Anchor(Alignment.CENTER, Alignment.CENTER);
  }

}
