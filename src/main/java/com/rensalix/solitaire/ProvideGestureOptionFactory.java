/*
 * Dagger factory that constructs a new GameApp.GestureOption on every get, so each unscoped
 * injection receives a separate option object.
 */
package com.rensalix.solitaire;

import com.rensalix.screen.GameApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGestureOptionFactory implements Factory<GameApp.GestureOption> {
  private final SolitaireModule module;

  public ProvideGestureOptionFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public GameApp.GestureOption get() {
    return Preconditions.checkNotNull(new GameApp.GestureOption(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
