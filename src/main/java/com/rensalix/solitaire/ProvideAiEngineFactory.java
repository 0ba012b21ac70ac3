/*
 * Dagger factory for the MoveSource binding that builds a new NoOpMoveSource on every get, so each
 * caller receives its own instance. The null check around a freshly constructed object cannot
 * fail.
 */
package com.rensalix.solitaire;

import com.rensalix.ai.MoveSource;
import com.rensalix.ai.NoOpMoveSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAiEngineFactory implements Factory<MoveSource> {
  private final SolitaireModule module;

  public ProvideAiEngineFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MoveSource get() {
    return Preconditions.checkNotNull(new NoOpMoveSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
