/*
 * Exposes the game's PlayerView, with Cell and Dimension fixed, as the SideInfo binding. Every get
 * call asks the provider again and returns its object unchanged, so the PlayerView type must
 * implement SideInfo.
 */
package com.rensalix.factory;

import com.rensalix.boardview.SideInfo;
import com.rensalix.piece.PieceType;
import com.rensalix.session.PlayerView;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SideInfoFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<SideInfo> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  private final Provider<PlayerView<TYPE, Cell, Dimension, MOVE>> provider;

  public SideInfoFactory(
      GameModule<TYPE, MOVE, RENDER> module,
      Provider<PlayerView<TYPE, Cell, Dimension, MOVE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final SideInfo get() {
    // A null view from the provider throws NullPointerException with this message.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
