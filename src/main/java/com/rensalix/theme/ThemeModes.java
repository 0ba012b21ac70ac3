/*
 * Maps the day flag to the text of the day or night mode icon glyph.
 */
package com.rensalix.theme;

import com.rensalix.icon.IconGlyph;

public final
class ThemeModes {
  public static
  String getModeName(boolean isDay) {
    return isDay ? IconGlyph.DAY_MODE.toString() : IconGlyph.NIGHT_MODE.toString();
  }
}
