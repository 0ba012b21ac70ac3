package com.rensalix.palette;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Color;

import org.junit.Test;

public class ColorConverterTest {

  @Test
  public void turnsHslColoursIntoLibgdxColours() {
    assertEquals(new Color(1, 0, 0, 1), ColorConverter.toColor(DimensionUtils.colorFromHsl(0, 100, 50)));
    // Lightness 25 at full saturation gives a green channel of 0.5, and 0.5 * 255 = 127.5 rounds
    // to 128.
    assertEquals(new Color(0, 128 / 255f, 0, 1),
        ColorConverter.toColor(DimensionUtils.colorFromHsl(120, 100, 25)));
    // The palette's light sand, hsl(42, 25, 94), is #F4F1EC.
    assertEquals(Color.valueOf("f4f1ecff"), ColorConverter.toColor(Palette.getLightSand()));
    // A button tint of 10 darkens each channel to 90 percent; alpha stays.
    assertEquals(new Color(230 / 255f, 230 / 255f, 230 / 255f, 1),
        ColorConverter.toColor(DimensionUtils.adjust(DimensionUtils.colorFromHsl(0, 0, 100), 10)));
  }
}
