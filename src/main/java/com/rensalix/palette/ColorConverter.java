/*
 * Turns a packed int color into a libGDX Color, scaling each channel by 1/255, so 255 becomes 1.0
 * and 128 about 0.502.
 */
package com.rensalix.palette;

import com.badlogic.gdx.graphics.Color;

public final class ColorConverter {

  public static Color toColor(int color) {

    int
        r = DimensionUtils.red(color), g = DimensionUtils.green(color), b = DimensionUtils.blue(color),
        a = DimensionUtils.alpha(color);

    return new Color(r / 255.0f,
        g / 255.0f,
        b / 255.0f,
        a / 255.0f);
  }
}
