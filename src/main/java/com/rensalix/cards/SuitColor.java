/*
 * Classifies suits by color as int codes: hearts and diamonds are RED (1), and all other suits are
 * BLACK (2). colors exposes both codes as a copied array.
 */
package com.rensalix.cards;

public final class SuitColor {

  public static final int RED = 1;
  public static final int BLACK = 2;

  private static final int[] colorValues = new int[]{
      RED,
      BLACK,
  };

  public static final int[] colors = colorValues.clone();

  public static int colorOf(Suit suit) {
    switch (suit) {
      case HEART:
      case DIAMOND:
        return RED;
      default:
        return BLACK;
    }
  }

  protected SuitColor() {
  }
}
