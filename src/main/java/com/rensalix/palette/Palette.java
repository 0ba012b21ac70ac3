/*
 * Fixed palette built from HSL triples, with hue in degrees and saturation and lightness in
 * percent. Each triple is packed into an int color and exposed through static getters.
 */
package com.rensalix.palette;

public final class Palette {

  /**
   * Converted once at class load; the getters only return the stored ints.
   */
  private static final int DARKEST_GRAY = colorFromHsl(0, 0, 17);
  private static final int DARKER_GRAY = colorFromHsl(0, 0, 15);

  private static final int LIGHT_SAND = colorFromHsl(42, 25, 94);
  private static final int SAND = colorFromHsl(42, 30, 84);

  private static final int LIGHT_BLUE = colorFromHsl(204, 76, 86);
  private static final int BRIGHT_BLUE = colorFromHsl(204, 78, 73);
  private static final int BLUE = colorFromHsl(224, 50, 63);
  private static final int DEEP_BLUE = colorFromHsl(224, 56, 51);

  private static final int PALE_GRAY = colorFromHsl(222, 24, 95);
  private static final int LIGHT_GRAY = colorFromHsl(192, 2, 95);
  private static final int SILVER = colorFromHsl(204, 5, 78);
  private static final int TEAL_LIGHT = colorFromHsl(184, 10, 65);
  private static final int TEAL = colorFromHsl(184, 10, 55);

  private static final int NAVY = colorFromHsl(210, 45, 37);
  private static final int DEEP_NAVY = colorFromHsl(210, 45, 31);

  private static final int LIGHT_RED = colorFromHsl(6, 74, 91);
  private static final int RED = colorFromHsl(6, 78, 75);
  private static final int WHITE = colorFromHsl(356, 53, 94);

  private static final int ORANGE = colorFromHsl(28, 85, 90);
  /**
   * Saturation 100 becomes 1.0, the top of the fraction range.
   */
  private static final int BRIGHT_ORANGE = colorFromHsl(24, 100, 83);

  public static int getLightSand() {
    return LIGHT_SAND;
  }

  public static int getSand() {
    return SAND;
  }

  public static int getLightBlue() {
    return LIGHT_BLUE;
  }

  public static int getLightGray() {
    return LIGHT_GRAY;
  }

  public static int getLightRed() {
    return LIGHT_RED;
  }

  public static int getNavy() {
    return NAVY;
  }

  public static int getBrightBlue() {
    return BRIGHT_BLUE;
  }

  public static int getDeepNavy() {
    return DEEP_NAVY;
  }

  public static int getDarkestGray() {
    return DARKEST_GRAY;
  }

  public static int getOrange() {
    return ORANGE;
  }

  /**
   * Multiplying by 1.0f forces float division; as ints, 42/360 would be 0. The triple (42, 25, 94)
   * becomes about 0.117, 0.25, 0.94.
   */
  private static int colorFromHsl(int h, int s, int l) {
    return DimensionUtils.hslToColor(h*1.0f/360, s*1.0f/100, l*1.0f/100);
  }

  public static int getBrightOrange() {
    return BRIGHT_ORANGE;
  }

  public static int getRed() {
    return RED;
  }
}
