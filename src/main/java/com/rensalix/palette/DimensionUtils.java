package com.rensalix.palette;

/**
 * Helpers for colours packed into an int as ARGB, 8 bits per channel (alpha in the high byte).
 */
public final class DimensionUtils {

  private DimensionUtils() {
  }

  /**
   * The unsigned shift keeps the result in 0 to 255 even for a negative int. The mask alone would
   * also do this.
   */
  public static int alpha(int color) {
    return (color >>> 24) & 0xff;
  }

  public static int red(int color) {
    return (color >> 16) & 0xff;
  }

  public static int green(int color) {
    return (color >> 8) & 0xff;
  }

  public static int blue(int color) {
    return color & 0xff;
  }

  /**
   * Each argument must be 0 to 255, or its bits spill into the next channel.
   */
  public static int argb(int alpha, int red, int green, int blue) {
    return (alpha << 24) | (red << 16) | (green << 8) | blue;
  }

  /**
   * Takes hue, saturation and lightness in the range 0 to 1 and gives an opaque colour.
   */
  public static int hslToColor(float h, float s, float l) {
    // Example: h 0, s 1, l 0.5 gives q 1 and p 0, so red 255, green 0, blue 0: 0xFFFF0000. With s
    // 0, p equals q and the result is grey.
    float q = l < 0.5f ? l * (1 + s) : l + s - l * s;
    float p = 2 * l - q;
    return argb(255,
        Math.round(hueToChannel(p, q, h + 1f / 3) * 255),
        Math.round(hueToChannel(p, q, h) * 255),
        Math.round(hueToChannel(p, q, h - 1f / 3) * 255));
  }

  private static float hueToChannel(float p, float q, float t) {
    // The plus or minus a third offsets are wrapped only once, which is enough for h in 0 to 1.
    if (t < 0) {
      t += 1;
    }
    if (t > 1) {
      t -= 1;
    }
    if (t < 1f / 6) {
      return p + (q - p) * 6 * t;
    }
    if (t < 1f / 2) {
      return q;
    }
    if (t < 2f / 3) {
      return p + (q - p) * (2f / 3 - t) * 6;
    }
    return p;
  }

  /**
   * Takes hue in degrees 0 to 360 and saturation and lightness in percent.
   */
  public static int colorFromHsl(int h, int s, int l) {
    return hslToColor(h / 360f, s / 100f, l / 100f);
  }

  /**
   * A darker variant of the colour: each channel at 80 percent, alpha kept.
   */
  public static int shade(int color) {
    return scale(color, 0.8f);
  }

  /**
   * Darkens the colour by the given amount in percent (10 gives each channel at 90 percent),
   * alpha kept.
   */
  public static int adjust(int color, float amount) {
    // Only an amount from 0 to 100 keeps every channel in 0 to 255.
    return scale(color, 1f - amount / 100f);
  }

  /**
   * Each channel is rounded: 128 at factor 0.8 is 102.4, which gives 102.
   */
  private static int scale(int color, float factor) {
    return argb(alpha(color),
        Math.round(red(color) * factor),
        Math.round(green(color) * factor),
        Math.round(blue(color) * factor));
  }
}
