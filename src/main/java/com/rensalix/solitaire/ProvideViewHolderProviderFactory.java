/*
 * Dagger factory for the ViewHolderProvider binding. Each get fetches ScoreBoardViewDependencies
 * from the source provider and passes them to the GameFactory constructor, and a null from the
 * provider is handed on as is. The check around the freshly built GameFactory cannot fail.
 */
package com.rensalix.solitaire;

import com.rensalix.board2.ViewHolderProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps the score board dependencies in a new GameFactory on every call.
 */
public final class ProvideViewHolderProviderFactory implements Factory<ViewHolderProvider> {
  private final SolitaireModule module;

  private final Provider<ScoreBoardViewDependencies> source;

  public ProvideViewHolderProviderFactory(SolitaireModule module,
      Provider<ScoreBoardViewDependencies> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ViewHolderProvider get() {
    return Preconditions.checkNotNull(new GameFactory(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
