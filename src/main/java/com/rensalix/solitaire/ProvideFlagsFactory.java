/*
 * Dagger factory that constructs a new BoardScreen.Flags object on every get. The null check
 * around the new object cannot fail.
 */
package com.rensalix.solitaire;

import com.rensalix.boardscreen.BoardScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFlagsFactory implements Factory<BoardScreen.Flags> {
  private final SolitaireModule module;

  public ProvideFlagsFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BoardScreen.Flags get() {
    return Preconditions.checkNotNull(new BoardScreen.Flags(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
