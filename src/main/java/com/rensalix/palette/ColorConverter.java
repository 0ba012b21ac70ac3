package com.rensalix.palette;

import com.badlogic.gdx.graphics.Color;

public final class ColorConverter {

  public static Color toColor(int that) {

    int
        r = DimensionUtils.red(that), g = DimensionUtils.green(that), b = DimensionUtils.blue(that),
        a = DimensionUtils.alpha(that);

    // Scales each 0 to 255 channel to the range 0 to 1; for example 255 gives 1.0.
    return new Color(r / 255.0f,
        g / 255.0f,
        b / 255.0f,
        a / 255.0f);
  }
}
