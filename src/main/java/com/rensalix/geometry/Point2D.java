/*
 * Plain holder of two float coordinates; equality is identity, since equals is not overridden.
 */
package com.rensalix.geometry;

public final
class Point2D  {
  public final float x;

  public final float y;

  public static
  Point2D of(float x, float y) {
    return new Point2D(x, y);
  }

  public
  Point2D(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
