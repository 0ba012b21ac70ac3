/*
 * Solitaire game module over Card, SolitairePieceMove and BoardUpdate, supplying the handler and
 * the holder for saved state.
 */
package com.rensalix.solitaire;

import com.rensalix.cards.Card;
import com.rensalix.factory.GameModule;
import com.rensalix.handler.Handler;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import state.StateHolder;

public final class SolitaireModule
    extends GameModule<Card, SolitairePieceMove, BoardUpdate> {
  
  /**
   * Each call returns a new SolitaireModuleHandler tied to this module.
   */
  public Handler provideHandler() {
    return new SolitaireModuleHandler(this);
  }

  /**
   * The saved-state codec, typed through the module's TypeToken so Gson keeps the type arguments.
   */
  public StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> provideBuilder() {
    // A new token and a new StateHolder are made on every call rather than reused.
    return new StateHolder<>(new SolitaireModuleTypeToken(this).getType());
  }
}
