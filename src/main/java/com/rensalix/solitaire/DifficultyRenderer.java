/*
 * Maps an AI difficulty to text. EASY gives the one-card description and a single circle glyph,
 * and every other value falls through to the three-card forms.
 */
package com.rensalix.solitaire;

import com.google.common.base.Strings;
import com.rensalix.icon.IconGlyph;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

public final class DifficultyRenderer implements AIDifficultyRenderingConfigurator {
  @Override
  public final String getDescription(AIDifficulty difficulty) {
    final String description;
    switch (difficulty) {
    case EASY:
      description = "1-card";
      break;
    // Any value other than EASY, such as MEDIUM, lands here.
    default:
      description = "3-card";
    }
    return description;
  }
  
  public static String getDifficultyLabel(AIDifficulty difficulty) {
    final String label;
    switch (difficulty) {
    case EASY:
      label = Strings.repeat(IconGlyph.CIRCLE.toString(), 1);
      break;
    default:
      // The three glyphs are joined with no separator, so MEDIUM shows the circle glyph three
      // times in a row.
      label = Strings.repeat(IconGlyph.CIRCLE.toString(), 3);
    }
    return label;
  }

  public DifficultyRenderer() {}
}
