/*
 * Dagger factory that constructs a new GameContext.ScoringOptions on every get, so each unscoped
 * injection gets its own options object.
 */
package com.rensalix.solitaire;

import com.rensalix.session.GameContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideScoringOptionsFactory implements Factory<GameContext.ScoringOptions> {
  private final SolitaireModule module;

  public ProvideScoringOptionsFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public GameContext.ScoringOptions get() {
    return Preconditions.checkNotNull(new GameContext.ScoringOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
