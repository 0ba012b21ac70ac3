/*
 * Binds the boardview MoveHandler for MOVE to the same GameEventHandler type that
 * BoardDimensionsFactory exposes, so the board's move handling and its dimensions come from one
 * handler type. get fetches from the provider on each call and returns the object as-is.
 */
package com.rensalix.factory;

import com.rensalix.boardview.MoveHandler;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.session.GameEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the provided GameEventHandler as a MoveHandler for the game's move type.
 */
public final class BoardViewMoveHandlerFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<MoveHandler<MOVE>> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  /**
   * GameEventHandler<TYPE, Cell, Dimension, MOVE> must implement
   * com.rensalix.boardview.MoveHandler<MOVE>, which is a different type from the player
   * MoveHandler bound in MoveHandlerFactory.
   */
  private final Provider<GameEventHandler<TYPE, Cell, Dimension, MOVE>> provider;

  public BoardViewMoveHandlerFactory(
      GameModule<TYPE, MOVE, RENDER> module, Provider<GameEventHandler<TYPE, Cell, Dimension, MOVE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final MoveHandler<MOVE> get() {
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
