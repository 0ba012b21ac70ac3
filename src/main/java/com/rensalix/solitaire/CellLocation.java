package com.rensalix.solitaire;

import com.rensalix.serializable.tile.Cell;

/**
 * Holds a pile, the number of cards picked from it and the touched cell together.
 */
public final class CellLocation {

  final int pile;
  final int cardCount;
  final Cell cell;

  public CellLocation(int pile, int cardCount, Cell cell) {
    this.pile = pile;
    this.cardCount = cardCount;
    this.cell = cell;
  }
}
