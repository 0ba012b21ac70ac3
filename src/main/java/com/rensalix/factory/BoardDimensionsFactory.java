/*
 * Hands out the game's GameEventHandler under the narrower BoardDimensions<Cell, Dimension> type.
 * get fetches the handler from the provider on every call and returns it unchanged after a null
 * check.
 */
package com.rensalix.factory;

import com.rensalix.boardview.BoardDimensions;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.session.GameEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoardDimensionsFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<BoardDimensions<Cell, Dimension>> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  /**
   * The handler type must itself implement BoardDimensions<Cell, Dimension>. Changing its cell or
   * dimension arguments breaks the return in get at compile time.
   */
  private final Provider<GameEventHandler<TYPE, Cell, Dimension, MOVE>> provider;

  public BoardDimensionsFactory(
      GameModule<TYPE, MOVE, RENDER> module,
      Provider<GameEventHandler<TYPE, Cell, Dimension, MOVE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final BoardDimensions<Cell, Dimension> get() {
    // BoardViewMoveHandlerFactory uses the same provider type, so both views come from one handler binding.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
