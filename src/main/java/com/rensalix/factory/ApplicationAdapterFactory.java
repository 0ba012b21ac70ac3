/*
 * Exposes the provided GameApp under the libGDX ApplicationAdapter type, with its cell and
 * dimension types fixed to Cell and Dimension. Each get call asks the provider again and returns
 * its object unchanged.
 */
package com.rensalix.factory;

import com.badlogic.gdx.ApplicationAdapter;
import com.rensalix.piece.PieceType;
import com.rensalix.screen.GameApp;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationAdapterFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<ApplicationAdapter> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  private final Provider<GameApp<TYPE, Cell, Dimension, MOVE>> provider;

  public ApplicationAdapterFactory(
      GameModule<TYPE, MOVE, RENDER> module, Provider<GameApp<TYPE, Cell, Dimension, MOVE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final ApplicationAdapter get() {
    // If the provider yields null, checkNotNull throws NullPointerException with this message, so
    // the failure shows at injection time.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
