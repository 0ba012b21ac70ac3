package com.rensalix.geom;

import com.rensalix.geometry.FloatPoint;
import com.rensalix.serializable.tile.Cell;

/** Geometry of a board of a particular size. */
public interface BoardGeometry {
  /**
   * GridView reports this size as its bounds.
   */
  public Size getSize();

  /** Converts a pixel position into fractional (row, column) board coordinates. */
  FloatPoint pixelToPoint(float x, float y);

  
  /** Returns the position of a cell on the board. */
  public Point cellToPixel(Cell cell);
}
