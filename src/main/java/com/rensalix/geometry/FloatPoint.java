/*
 * Immutable pair of float coordinates with value equality.
 */
package com.rensalix.geometry;

import java.util.Arrays;

public final
class FloatPoint  {
  public final float x;
  public final float y;

  public static
  FloatPoint of(float x, float y) {
    return new FloatPoint(x, y);
  }

  private FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    FloatPoint that = (FloatPoint) o;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
    return Float.compare(that.x, x) == 0 &&
        Float.compare(that.y, y) == 0;
  }

  @Override
  public final int hashCode() {
    // Boxes both floats; Float.hashCode agrees with Float.compare, so equal points hash alike.
    return Arrays.hashCode(new Object[] {x, y});
  }
}
