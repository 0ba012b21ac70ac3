/*
 * The factory holds the game module and a provider of the implementation, and every get() asks
 * that provider anew. MOVE and RENDER appear only in the module's type and the implementation's
 * type, never in the type of the returned view.
 */
package com.rensalix.factory;

import com.rensalix.boardstate.BoardViewImpl;
import com.rensalix.boardview.BoardView;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the provided BoardViewImpl as a BoardView with Cell and Dimension as the tile types.
 */
public final class BoardViewBindingFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<BoardView<TYPE, Cell, Dimension>> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  private final Provider<BoardViewImpl<TYPE, Cell, Dimension, MOVE>> provider;

  public BoardViewBindingFactory(
      GameModule<TYPE, MOVE, RENDER> module,
      Provider<BoardViewImpl<TYPE, Cell, Dimension, MOVE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final BoardView<TYPE, Cell, Dimension> get() {
    // If the provider returns null, Dagger's check throws a NullPointerException with this
    // message. Otherwise the BoardViewImpl goes out typed as the BoardView interface.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
