/*
 * Dagger factory that exposes the SolitaireController from its provider as a GameSession over
 * Card, Cell and Dimension. It throws a NullPointerException if the provider returns null.
 */
package com.rensalix.solitaire;

import com.rensalix.cards.Card;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session2.GameSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CellBoardProvider implements Factory {
  private final SolitaireModule module;

  private final Provider<SolitaireController> boardProvider;

  @Override
  public final Object get() {
    // Each get call asks boardProvider again, so whether callers share one controller depends on
    // how that provider is bound.
    return (GameSession<Card, Cell, Dimension>) Preconditions.checkNotNull(boardProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public CellBoardProvider(
      SolitaireModule module,
      Provider<SolitaireController> boardProvider) {
    this.module = module;
    this.boardProvider = boardProvider;
  }
}
