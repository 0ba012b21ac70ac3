/*
 * Exposes the game's GameSession2, with Cell and Dimension fixed, as the RulesSource binding. get
 * fetches the session from the provider on each call and returns it unchanged, so the session type
 * must implement RulesSource.
 */
package com.rensalix.factory;

import com.rensalix.boardview.RulesSource;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.session.GameSession2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RulesSourceFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<RulesSource> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  private final Provider<GameSession2<TYPE, Cell, Dimension, MOVE>> provider;

  public RulesSourceFactory(
      GameModule<TYPE, MOVE, RENDER> module,
      Provider<GameSession2<TYPE, Cell, Dimension, MOVE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final RulesSource get() {
    // A null session from the provider throws NullPointerException with this message.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
