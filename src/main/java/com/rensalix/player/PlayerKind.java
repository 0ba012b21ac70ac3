package com.rensalix.player;

/**
 * Who plays a side. A human side moves through the UI and sits in an {@link IdlePlayer}, so HUMAN
 * and IDLE are the same kind.
 */
public final class PlayerKind {
  public static final int IDLE = 0;
  /**
   * This has the same value as IDLE, so a switch cannot hold separate HUMAN and IDLE cases.
   */
  public static final int HUMAN = IDLE;
  public static final int AI = 1;
  public static final int NETWORK = 2;

  private PlayerKind() {
  }
}
