/*
 * Four fixed Theme instances, each an anonymous class returning presets from MetricsPresets and
 * SpacingPresets, so themes hold no state of their own and share preset objects.
 */
package com.rensalix.theme;

public final
class Themes {
  /**
   * Uses dayPlain for both tiles and accents, dayBorder for highlights, and the large spacing.
   */
  public static final Theme defaultTheme =
      new Theme() {
        @Override
        public final Metrics getBoardTile() {
          return MetricsPresets.dayPlain;
        }

        @Override
        public final Metrics getTileAccent() {
          return MetricsPresets.dayPlain;
        }

        @Override
        public final Metrics getHighlight() {
          return MetricsPresets.dayBorder;
        }

        @Override
        public final Spacing getSpacing() {
          return SpacingPresets.largeSize;
        }
      };

  /**
   * Draws tiles and accents from dayAccent, highlights from nightPlain, and uses the medium
   * spacing.
   */
  public static final Theme darkTheme =
      new Theme() {
        @Override
        public final Metrics getBoardTile() {
          return MetricsPresets.dayAccent;
        }

        @Override
        public final Metrics getTileAccent() {
          return MetricsPresets.dayAccent;
        }

        @Override
        public final Metrics getHighlight() {
          return MetricsPresets.nightPlain;
        }

        @Override
        public final Spacing getSpacing() {
          return SpacingPresets.mediumSize;
        }
      };

  /**
   * Uses only night presets for all three colour sets, with the small spacing.
   */
  public static final Theme lightTheme =
      new Theme() {
        @Override
        public final Metrics getBoardTile() {
          return MetricsPresets.nightAccent;
        }

        @Override
        public final Metrics getTileAccent() {
          return MetricsPresets.nightAccent;
        }

        @Override
        public final Metrics getHighlight() {
          return MetricsPresets.nightBorder;
        }

        @Override
        public final Spacing getSpacing() {
          return SpacingPresets.smallSize;
        }
      };

  /**
   * Shares tile and accent colours with darkTheme, but takes highlights from dayPlain and spacing
   * from largeSize.
   */
  public static final Theme compactTheme =
      new Theme() {
        @Override
        public final Metrics getBoardTile() {
          return MetricsPresets.dayAccent;
        }

        @Override
        public final Metrics getTileAccent() {
          return MetricsPresets.dayAccent;
        }

        @Override
        public final Metrics getHighlight() {
          return MetricsPresets.dayPlain;
        }

        @Override
        public final Spacing getSpacing() {
          return SpacingPresets.largeSize;
        }
      };
}
