/*
 * Three fixed Spacing instances whose getColor returns a palette colour.
 */
package com.rensalix.theme;

import com.rensalix.palette.Palette;

public final
class SpacingPresets {
  /**
   * Each getColor asks Palette again on every call instead of storing the value, so it returns
   * whatever Palette gives at that moment.
   */
  public static final Spacing largeSize =
      new Spacing() {
        @Override
        public final int getColor() {
          return Palette.getLightGray();
        }
      };

  public static final Spacing mediumSize =
      new Spacing() {
        @Override
        public final int getColor() {
          return Palette.getNavy();
        }
      };

  public static final Spacing smallSize =
      new Spacing() {
        @Override
        public final int getColor() {
          return Palette.getLightSand();
        }
      };
}
