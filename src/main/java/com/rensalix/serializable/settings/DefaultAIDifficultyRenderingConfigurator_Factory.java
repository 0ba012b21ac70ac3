/*
 * Dagger factory that builds a new configurator, which takes no dependencies, on every get call.
 */
package com.rensalix.serializable.settings;

import dagger.internal.Factory;

public final class DefaultAIDifficultyRenderingConfigurator_Factory implements Factory<DefaultAIDifficultyRenderingConfigurator> {
  /**
   * The factory keeps no state, so one instance serves every caller of create.
   */
  private static final DefaultAIDifficultyRenderingConfigurator_Factory INSTANCE = new DefaultAIDifficultyRenderingConfigurator_Factory();

  @Override
  public final DefaultAIDifficultyRenderingConfigurator get() {
    return new DefaultAIDifficultyRenderingConfigurator();
  }

  public static Factory<DefaultAIDifficultyRenderingConfigurator> create() {
    return INSTANCE;
  }
}
