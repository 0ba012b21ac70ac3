package com.rensalix.player2;

/**
 * Kinds of {@link Player} outcome: none yet, neutral (a draw), or won by a side.
 */
final class PlayerKind {
  /**
   * Package-private, so only the player2 package can use these codes.
   */
  static final int NONE = 0;
  static final int NEUTRAL = 1;
  static final int SIDED = 2;

  private PlayerKind() {
  }
}
