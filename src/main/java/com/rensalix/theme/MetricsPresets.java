package com.rensalix.theme;

import com.rensalix.palette.DimensionUtils;
import com.rensalix.palette.Palette;

public final
class MetricsPresets {
  /**
   * Each preset passes primary, middle, secondary in that order; day presets differ only in their
   * colours.
   */
  public static final Metrics dayPlain =
      new SimpleMetrics(Palette.lightSand(), Palette.sand(), Palette.darkestGray());

  public static final Metrics dayAccent =
      new SimpleMetrics(Palette.navy(), Palette.deepNavy(), Palette.lightGray());

  public static final Metrics dayBorder =
      new SimpleMetrics(Palette.lightBlue(), Palette.brightBlue(), Palette.lightGray());

  /**
   * The middle colour here is derived by shading the primary one instead of taking a second
   * palette colour.
   */
  public static final Metrics nightPlain =
      new SimpleMetrics(
          Palette.brightOrange(), DimensionUtils.shade(Palette.brightOrange()), Palette.lightGray());

  public static final Metrics nightAccent =
      new SimpleMetrics(Palette.orange(), Palette.brightOrange(), Palette.lightGray());

  public static final Metrics nightBorder =
      new SimpleMetrics(Palette.lightRed(), Palette.red(), Palette.lightGray());
}
