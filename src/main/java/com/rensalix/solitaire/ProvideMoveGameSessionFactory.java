/*
 * Dagger factory that returns the SolitaireController from its provider as the MoveGameSession
 * binding over Card, Cell, Dimension and SolitairePieceMove, so anything injecting the session
 * talks to the controller. Whether every call yields the same controller depends on how that
 * provider is scoped. A null result throws NullPointerException carrying the message.
 */
package com.rensalix.solitaire;

import com.rensalix.cards.Card;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMoveGameSessionFactory implements Factory<MoveGameSession<Card,Cell,Dimension,SolitairePieceMove>> {
  private final SolitaireModule module;

  private final Provider<SolitaireController> source;

  public ProvideMoveGameSessionFactory(SolitaireModule module,
      Provider<SolitaireController> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MoveGameSession<Card,Cell,Dimension,SolitairePieceMove> get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
