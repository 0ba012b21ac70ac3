/*
 * Exposes the provided MoveDispatcher, typed by MOVE and RENDER, as the player-side MoveHandler
 * for MOVE. That MoveHandler lives in com.rensalix.player, not com.rensalix.boardview, so it does
 * not clash with the binding in BoardViewMoveHandlerFactory.
 */
package com.rensalix.factory;

import com.rensalix.ai.MoveDispatcher;
import com.rensalix.player.MoveHandler;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoveHandlerFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<MoveHandler<MOVE>> {
  private final GameModule<TYPE, MOVE, RENDER> module;

  private final Provider<MoveDispatcher<MOVE, RENDER>> provider;

  public MoveHandlerFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<MoveDispatcher<MOVE, RENDER>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final MoveHandler<MOVE> get() {
    // Null from the provider throws NullPointerException here.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
