/*
 * Exposes the game's GameStateSerializer as the BytesSource binding, with cell and dimension types
 * fixed to Cell and Dimension. Each get call pulls from the provider and returns that object
 * unchanged.
 */
package com.rensalix.factory;

import com.rensalix.boardview.BytesSource;
import com.rensalix.piece.PieceType;
import com.rensalix.session.GameStateSerializer;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BytesSourceFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<BytesSource> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  /**
   * The serializer type must implement BytesSource, since get returns it under that type with no
   * conversion.
   */
  private final Provider<GameStateSerializer<TYPE, Cell, Dimension, MOVE>> provider;

  public BytesSourceFactory(
      GameModule<TYPE, MOVE, RENDER> module,
      Provider<GameStateSerializer<TYPE, Cell, Dimension, MOVE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final BytesSource get() {
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
