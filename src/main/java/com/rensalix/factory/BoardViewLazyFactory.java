package com.rensalix.factory;

import com.rensalix.board2.BoardView;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.lazy.Lazy;
import com.rensalix.tilemap.TileMapper;
import com.rensalix.highlight.RenderFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives a new Lazy board view; once it is set, the provided Lazy TileMapper is set to the same view.
 */
public final class BoardViewLazyFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<Lazy<BoardView<TYPE, Cell, Dimension>>> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  /**
   * This provider's Lazy receives the board view; this factory never reads its value.
   */
  private final Provider<Lazy<TileMapper<TYPE, Cell, Dimension>>> provider;

  public BoardViewLazyFactory(
      GameModule<TYPE, MOVE, RENDER> module,
      Provider<Lazy<TileMapper<TYPE, Cell, Dimension>>> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * If the returned holder is never set, the TileMapper holder stays unset too.
   */
  @Override
  public final Lazy<BoardView<TYPE, Cell, Dimension>> get() {
    // The source Lazy is fetched now, but it is set only when the returned holder is.
    Lazy<TileMapper<TYPE, Cell, Dimension>> source = provider.get();
    // A fresh holder per call, so two callers never share one.
    Lazy<BoardView<TYPE, Cell, Dimension>> lazy = new Lazy<>();
    // The view set on the returned holder is handed on to the provided one as its tile mapper.
    lazy.whenReady(source::setValue);
    return Preconditions.checkNotNull(lazy, "Cannot return null from a non-@Nullable @Provides method");
  }
}
