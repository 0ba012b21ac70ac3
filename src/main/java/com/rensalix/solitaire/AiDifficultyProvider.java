/*
 * Dagger factory that returns the object from the injected DifficultyRenderer provider, cast to
 * AIDifficultyRenderingConfigurator, and throws instead of passing on a null.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AiDifficultyProvider implements Factory {
  private final SolitaireModule module;

  private final Provider<DifficultyRenderer> configProvider;

  @Override
  public final Object get() {
    // The provider is asked again on every get call and nothing is cached here. A null result
    // throws a NullPointerException carrying this message.
    return (AIDifficultyRenderingConfigurator) Preconditions.checkNotNull(configProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public AiDifficultyProvider(
      SolitaireModule module,
      Provider<DifficultyRenderer> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }
}
