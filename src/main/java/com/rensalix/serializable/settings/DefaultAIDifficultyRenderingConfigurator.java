package com.rensalix.serializable.settings;

/**
 * Describes a difficulty by its stars, e.g. HARD gives three stars.
 */
public final class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {
  public DefaultAIDifficultyRenderingConfigurator() {
  }

  @Override
  public final String getDescription(AIDifficulty difficulty) {
    // A null difficulty throws NullPointerException here, since the text comes from the enum
    // constant.
    return difficulty.getStarDescription();
  }
}
