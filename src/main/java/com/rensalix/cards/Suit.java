/*
 * Lists the four suits with one-letter names. Card relies on declaration order, since the ordinal
 * plus 1 becomes the suit code in card ids.
 */
package com.rensalix.cards;

public enum Suit {
  SPADE,
  CLUB,
  DIAMOND,
  HEART,
  ;

  @Override
  public final String toString() {
    switch (this) {
      case SPADE:
        return "S";
      case CLUB:
        return "C";
      case DIAMOND:
        return "D";
      case HEART:
        return "H";
      default:
        return "_";
    }
  }

  public static final Suit[] ALL = Suit.values();
}
