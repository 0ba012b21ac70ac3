/*
 * Dagger factory that returns the SolitaireGame from its provider as the ScoreSource<Cell>
 * binding, so scores are read straight from the game object. A null result throws
 * NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.boardview.ScoreSource;
import com.rensalix.serializable.tile.Cell;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideScoreSourceFactory implements Factory<ScoreSource<Cell>> {
  private final SolitaireModule module;

  private final Provider<SolitaireGame> source;

  public ProvideScoreSourceFactory(SolitaireModule module,
      Provider<SolitaireGame> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ScoreSource<Cell> get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
