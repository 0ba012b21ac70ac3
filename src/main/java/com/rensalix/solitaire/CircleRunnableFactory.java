/*
 * Builds a CloseConfig on each get() call. It asks the provider for a GameContext, turns that into
 * a Runnable through ShareRunnable.create, and wraps the Runnable.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.MenuPanel.CloseConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleRunnableFactory implements Factory {
  private final SolitaireModule module;
  private final Provider<GameContext> runnableProvider;
  
  @Override
  public final Object get() {
    // The provider is queried on every call, so each CloseConfig gets its own Runnable.
    Runnable runnable = ShareRunnable.create(this.runnableProvider.get());
    return (CloseConfig) Preconditions.checkNotNull(new CloseConfig(runnable), "Cannot return null from a non-@Nullable @Provides method");
  }

  public CircleRunnableFactory(SolitaireModule module, Provider<GameContext> runnableProvider) {
    this.module = module;
    this.runnableProvider = runnableProvider;
  }
}
