/*
 * Converts between board cells and screen pixels for one screen size. computeOffset turns a cell
 * and its column's hidden-card count into a position in card units. cellToPixel scales that
 * position to the centre of the card in pixels. pixelToPoint reverses the mapping by testing the
 * card rectangle of each recorded cell, reading the SolitaireModel on every call.
 */
package com.rensalix.solitaire;

import com.rensalix.geometry.FloatPoint;
import com.rensalix.geom.BoardGeometry;
import com.rensalix.geom.BoardGeometryFactory;
import com.rensalix.geom.Bounds;
import com.rensalix.geom.Point;
import com.rensalix.geom.Size;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;

public final class CellLayout implements BoardGeometry {
  private final SolitaireModel pieceCounts;

  private final Size screenSize;

  private final Size cellSize;

  private final List<Cell> cells;

  public CellLayout(SolitaireModel pieceCounts, Size screenSize) {
    this.pieceCounts = pieceCounts;
    this.screenSize = screenSize;
    // Seven columns share the width, and each card is 1.453125 times as tall as it is wide. On a
    // screen 700 wide, each card is 100 by 145.3125.
    float cellSize = screenSize.width / Cells.getColumnCount();
    this.cellSize = Size.of(cellSize, 1.453125f * cellSize);
    cells = new ArrayList<>();

    // Cells are recorded in this order: each column from row 19 up to row 1, then top slots at
    // columns 0 to 3, reserve slots at columns 6, 5 and 4, and finally the end cell at column 7.
    // pixelToPoint tests them in this order, so where rectangles overlap the first one listed
    // wins.
    for (int column = 1; column <= Cells.getColumnCount(); column++) {
      for (int row = Cells.getMaxRow(); row > 0; row--) {
        cells.add(Cells.cellAt(column, row));
      }
    }

    for (int index = 1; index <= Cells.getTopSlotCount(); index++) {
      cells.add(Cells.topCell(index));
    }

    for (int index = 1; index <= Cells.getTopSlotCount() - 1; index++) {
      cells.add(Cells.reserveCell(index));
    }

    cells.add(Cells.getEndCell());
  }

  @Override
  public final Size getSize() {
    return cellSize;
  }

  /**
   * The returned x holds the vertical offset in card heights and y holds the horizontal offset in
   * card widths. For row 5 with topCardCount 2, the offset is (5 - 1 - 2) * 0.3 + 2 * 0.1 + 1.1 =
   * 1.9.
   */
  static FloatPoint computeOffset(Cell cell, int topCardCount) {
    int row = Cells.getRowIndex(cell);
    int column = cell.getColumn();
    float offsetX = column;
    float offsetY;

    if (row != 0) {
      // The first topCardCount cards of a column overlap tightly, the rest are spread wider.
      if (row - 1 < topCardCount) {
        offsetY = (row - 1) * 0.1f + 1.1f;
      } else {
        offsetY = (row - 1 - topCardCount) * 0.3f + topCardCount * 0.1f + 1.1f;
      }
    } else {
      offsetY = 0.0f;

      // Top-row columns 4 to 6 are pulled left: column 4 lands at 4.3, column 5 at 4.65 and column
      // 6 at 5.0. The end cell is drawn at 6 rather than its stored column 7.
      if (Cells.isCenterTop(cell)) {
        offsetX = 5.0f - (6 - column) * 0.35f;
      } else if (Cells.getEndCell().equals(cell)) {
        offsetX = Cells.getColumnCount() - 1;
      }
    }

    return FloatPoint.of(offsetY, offsetX);
  }

  @Override
  public final Point cellToPixel(Cell cell) {
    FloatPoint offset =
        computeOffset(
            cell,
            Cells.isNotTopRow(cell)
                ? pieceCounts.countHiddenCards(Cells.getOneBasedColumn(cell))
                : 0);
    // Adding 0.5 puts the point at the card's centre. Row 0 lands half a card below the screen
    // height, and pixelToPoint builds its bounds half a card each way from this centre.
    float y = screenSize.height - (offset.x + 0.5f) * cellSize.height;
    float x = (offset.y + 0.5f) * cellSize.width;
    return Point.of(x, y);
  }

  @Override
  public final FloatPoint pixelToPoint(float x, float y) {
    Point point = Point.of(x, y);
    // The result stays at (-1, -1) when no tested rectangle contains the point. On a hit, x
    // receives the cell's row and y its column.
    FloatPoint result = FloatPoint.of(-1.0f, -1.0f);

    for (Cell cell : cells) {
      // Only the end cell and cells that hold a card are hit-tested.
      if (cell.equals(Cells.getEndCell()) || !pieceCounts.isEmptyCell(cell)) {
        Point cellPixels = cellToPixel(cell);
        Size size = cellSize;
        Bounds bounds =
            Bounds.of(
                Point.of(
                    cellPixels.x - size.width / 2f, cellPixels.y - size.height / 2f),
                size);

        if (bounds.contains(point)) {
          result = FloatPoint.of(cell.getRow(), cell.getColumn());
          break;
        }
      }
    }

    return result;
  }

  public static final class Factory implements BoardGeometryFactory {
    private final SolitaireModel counts;

    public Factory(SolitaireModel counts) {
      this.counts = counts;
    }

    @Override
    public final BoardGeometry create(Size size) {
      return new CellLayout(counts, size);
    }
  }
}
