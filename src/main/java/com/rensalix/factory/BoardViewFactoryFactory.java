/*
 * Lets code that asks for the general BoardView.Factory receive the grid factory instead. TYPE
 * flows through unchanged from the module's type parameters, while MOVE and RENDER only tie this
 * factory to the matching GameModule.
 */
package com.rensalix.factory;

import com.rensalix.board2.BoardView;
import com.rensalix.board2.GridView.GridViewFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.highlight.RenderFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the GridViewFactory under the BoardView.Factory type, with Cell and Dimension fixed.
 */
public final class BoardViewFactoryFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<BoardView.Factory<TYPE, Cell, Dimension>> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  /**
   * GridViewFactory<TYPE> must be assignable to BoardView.Factory<TYPE, Cell, Dimension> for get
   * to compile.
   */
  private final Provider<GridViewFactory<TYPE>> provider;

  public BoardViewFactoryFactory(
      GameModule<TYPE, MOVE, RENDER> module, Provider<GridViewFactory<TYPE>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final BoardView.Factory<TYPE, Cell, Dimension> get() {
    // Asks the provider on every call; a null result throws NullPointerException.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
