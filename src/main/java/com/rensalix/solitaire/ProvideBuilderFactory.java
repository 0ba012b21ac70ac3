/*
 * Dagger factory that delegates to the module's provideBuilder for the StateHolder of the
 * two-player board state over Cell, Dimension and SolitairePieceMove. It relies on the module
 * passed at construction and passes its result through unchanged. A null from the module throws
 * NullPointerException carrying the message.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import state.StateHolder;

public final class ProvideBuilderFactory implements Factory<StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>>> {
  private final SolitaireModule module;

  public ProvideBuilderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> get() {
    return Preconditions.checkNotNull(module.provideBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
