/*
 * Dagger factory that returns a new default BoardFlags on every get call, so dependents never
 * share flags through it.
 */
package com.rensalix.solitaire;

import com.rensalix.board.BoardFlags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetupProvider implements Factory {
  private final SolitaireModule module;

  @Override
  public final Object get() {
    return (BoardFlags) Preconditions.checkNotNull(new BoardFlags(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SetupProvider(SolitaireModule module) {
    this.module = module;
  }
}
