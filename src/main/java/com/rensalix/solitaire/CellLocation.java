package com.rensalix.solitaire;

import com.rensalix.serializable.tile.Cell;

/**
 * Holds a row, a column and the matching cell together.
 */
public final class CellLocation {

  final int row;
  final int column;
  final Cell cell;

  public CellLocation(int row, int column, Cell cell) {
    this.row = row;
    this.column = column;
    this.cell = cell;
  }
}
