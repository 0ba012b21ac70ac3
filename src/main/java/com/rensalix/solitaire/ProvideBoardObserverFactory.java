/*
 * Dagger factory that builds a new ScriptedSolitaire on every get from a ScriptDependencies bundle
 * and returns it as the BoardObserver binding. The null check around the new object cannot fail.
 */
package com.rensalix.solitaire;

import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.boardscreen.ScriptDependencies;
import com.rensalix.boardscreen.ScriptedSolitaire;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBoardObserverFactory implements Factory<BoardObserver> {
  private final SolitaireModule module;

  private final Provider<ScriptDependencies> source;

  public ProvideBoardObserverFactory(SolitaireModule module,
      Provider<ScriptDependencies> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BoardObserver get() {
    // The bundle's game and deckProvider are each resolved with get during this call, so every
    // observer is built from what they yield at that moment.
    ScriptDependencies dependencies = source.get();
    return Preconditions.checkNotNull(new ScriptedSolitaire(dependencies.game.get(),
        dependencies.deckProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
