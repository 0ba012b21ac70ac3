/*
 * Fixed colour sets built once from Palette when the class loads; each is a SimpleMetrics whose
 * first colour is returned by getColor and whose third is returned by getTextColor.
 */
package com.rensalix.theme;

import com.rensalix.palette.DimensionUtils;
import com.rensalix.palette.Palette;

public final
class MetricsPresets {
  public static final Metrics dayPlain =
      new SimpleMetrics(Palette.getLightSand(), Palette.getSand(), Palette.getDarkestGray());

  public static final Metrics dayAccent =
      new SimpleMetrics(Palette.getNavy(), Palette.getDeepNavy(), Palette.getLightGray());

  public static final Metrics dayBorder =
      new SimpleMetrics(Palette.getLightBlue(), Palette.getBrightBlue(), Palette.getLightGray());

  /**
   * Its middle colour is a shade of the same bright orange, computed by DimensionUtils rather than
   * taken from the palette.
   */
  public static final Metrics nightPlain =
      new SimpleMetrics(
          Palette.getBrightOrange(), DimensionUtils.shade(Palette.getBrightOrange()), Palette.getLightGray());

  public static final Metrics nightAccent =
      new SimpleMetrics(Palette.getOrange(), Palette.getBrightOrange(), Palette.getLightGray());

  public static final Metrics nightBorder =
      new SimpleMetrics(Palette.getLightRed(), Palette.getRed(), Palette.getLightGray());
}
