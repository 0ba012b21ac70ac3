/*
 * Singleton that reports the board's extent as a Point2D, reusing CellLayout's offset math so the
 * size agrees with where cards are drawn.
 */
package com.rensalix.solitaire;

import com.rensalix.geometry.FloatPoint;
import com.rensalix.geometry.Point2D;
import com.rensalix.menu.ScreenFactoryProvider;

final class BoardSizeSupplier implements ScreenFactoryProvider {
  private BoardSizeSupplier() {}

  @Override
  public final Point2D getBoardSize() {
    // This is row 13 (19 - 6) of column 7 with no hidden cards, so computeOffset gives a vertical
    // offset of 12 * 0.3 + 1.1 = 4.7 and a horizontal offset of 6.
    FloatPoint offset =
        CellLayout.computeOffset(
            Cells.cellAt(Cells.getColumnCount(), Cells.getMaxRow() - 6),
            0);
    // The vertical offset is scaled by the 1.453125 card aspect ratio into card widths, giving
    // (4.7 + 1) * 1.453125 + 1 ≈ 9.28. The second component is 6 + 1 = 7.
    return Point2D.of(
        (offset.x + 1.0f) * 1.453125f + 1.0f, offset.y + 1);
  }

  private static final BoardSizeSupplier instance = new BoardSizeSupplier();

  public static ScreenFactoryProvider getInstance() {
    return instance;
  }
}
