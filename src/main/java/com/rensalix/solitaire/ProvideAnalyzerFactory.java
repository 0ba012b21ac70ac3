/*
 * Dagger factory that exposes the SolitaireGame from the injected provider as the GameState
 * binding over Card, Cell, Dimension and SolitairePieceMove, so code asking for game state gets
 * that game object. Whether repeated calls share one game is decided by the source provider. A
 * null from it makes Preconditions.checkNotNull throw a NullPointerException carrying the message.
 */
package com.rensalix.solitaire;

import com.rensalix.boardstate.GameState;
import com.rensalix.cards.Card;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAnalyzerFactory implements Factory<GameState<Card,Cell,Dimension,SolitairePieceMove>> {
  private final SolitaireModule module;

  private final Provider<SolitaireGame> source;

  public ProvideAnalyzerFactory(SolitaireModule module,
      Provider<SolitaireGame> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public GameState<Card,Cell,Dimension,SolitairePieceMove> get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
