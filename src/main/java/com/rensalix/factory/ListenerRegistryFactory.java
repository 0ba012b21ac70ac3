package com.rensalix.factory;

import com.rensalix.board2.BoardView2;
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
 * Wraps a provided Lazy TileMapper in a new Lazy BoardView2 without reading the mapper yet.
 */
public final class ListenerRegistryFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<Lazy<BoardView2>> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  private final Provider<Lazy<TileMapper<TYPE, Cell, Dimension>>> provider;

  public ListenerRegistryFactory(
      GameModule<TYPE, MOVE, RENDER> module,
      Provider<Lazy<TileMapper<TYPE, Cell, Dimension>>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Lazy<BoardView2> get() {
    // The source Lazy is fetched now, but its value is read only when the returned holder is read.
    Lazy<TileMapper<TYPE, Cell, Dimension>> source = provider.get();
    // A fresh holder per call, so two callers never share one.
    Lazy<BoardView2> lazy = new Lazy<BoardView2>();
    // The returned holder reads its value from the provided one on demand.
    lazy.setValue(source::getValue);
    return Preconditions.checkNotNull(lazy, "Cannot return null from a non-@Nullable @Provides method");
  }
}
