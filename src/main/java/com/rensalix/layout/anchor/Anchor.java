package com.rensalix.layout.anchor;

/**
 * Alignments on the x and y axes used for one layout axis pair.
 */
public final class Anchor {

  public final int x;
  public final int y;

  private Anchor(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public static Anchor startAnchor() {
    return new Anchor(Alignment.START, Alignment.START);
  }

  /**
   * Both alignments are CENTER.
   */
  public static Anchor centerAnchor() {
    return new Anchor(Alignment.CENTER, Alignment.CENTER);
  }

}
