package com.rensalix.serializable.side;

/**
 * The two sides of a game. Compared with ==; a null side stands for a tie.
 */
public enum GameSide {
  FIRST, SECOND;

  public final GameSide opponent() {
    // Check for a tie first, because a null side has no opponent to call this on.
    return this == FIRST ? SECOND : FIRST;
  }
}
