/*
 * Dagger factory that returns a new BoardInfo on every get call, so no two dependents share one
 * through this binding.
 */
package com.rensalix.solitaire;

import com.rensalix.board.BoardInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerProvider implements Factory
    {
  private final SolitaireModule module;

  @Override
  public final Object get() {
    return (BoardInfo)
        Preconditions.checkNotNull(new BoardInfo(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public ControllerProvider(
      SolitaireModule module) {
    this.module = module;
  }
}
