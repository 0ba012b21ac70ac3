/*
 * Supplies a new Lazy<TileMapper<TYPE, Cell, Dimension>> on each get call, built without input
 * from the module. BoardViewLazyFactory takes this same type from its provider, so this factory
 * can back that provider.
 */
package com.rensalix.factory;

import com.rensalix.highlight.RenderFrame;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tilemap.TileMapper;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TileMapperLazyFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<Lazy<TileMapper<TYPE, Cell, Dimension>>> {
  private final GameModule<TYPE, MOVE, RENDER> module;

  public TileMapperLazyFactory(GameModule<TYPE, MOVE, RENDER> module) {
    this.module = module;
  }

  @Override
  public final Lazy<TileMapper<TYPE, Cell, Dimension>> get() {
    // A new Lazy is never null, so this check always passes.
    return Preconditions.checkNotNull(new Lazy<>(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
