package com.rensalix.solitaire;

import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;

import state.StateHolder;

/**
 * The codec for saved solitaire games, typed by the module's state type token.
 */
public final class ProvideStateHolderFactory
    implements Factory<StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>>> {
  private final SolitaireModule module;

  public ProvideStateHolderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> get() {
    return new StateHolder<>(new SolitaireModuleTypeToken(module).getType());
  }
}
