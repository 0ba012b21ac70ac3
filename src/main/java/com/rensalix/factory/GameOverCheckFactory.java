/*
 * Exposes the game's GameController, with Cell and Dimension fixed, as the GameOverCheck binding.
 * get asks the provider on each call and returns the controller itself, so the controller type
 * must implement GameOverCheck.
 */
package com.rensalix.factory;

import com.rensalix.boardview.GameOverCheck;
import com.rensalix.session.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameOverCheckFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<GameOverCheck> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  private final Provider<GameController<TYPE, Cell, Dimension, MOVE>> provider;

  public GameOverCheckFactory(
      GameModule<TYPE, MOVE, RENDER> module,
      Provider<GameController<TYPE, Cell, Dimension, MOVE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final GameOverCheck get() {
    // A null controller from the provider throws NullPointerException with this message.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
