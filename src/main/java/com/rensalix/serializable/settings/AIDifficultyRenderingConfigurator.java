package com.rensalix.serializable.settings;

/**
 * Gives the text shown for a difficulty.
 */
public interface AIDifficultyRenderingConfigurator {
  /**
   * The default implementation calls a method on the difficulty, so pass a non-null value.
   */
  String getDescription(AIDifficulty difficulty);
}
