/*
 * Builds a new ScriptDependencies on each get() call by handing over its two stored providers as
 * they are. The model and deck provider are resolved later, by whoever calls get() on the fields,
 * and not here.
 */
package com.rensalix.boardscreen;

import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.solitaire.SolitaireModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScriptDependenciesProvider implements Factory {
  private final Provider<SolitaireModel> gameProvider;

  /**
   * Holds the provider of ShuffledDeckProvider instances, which is passed on as the second
   * constructor argument.
   */
  private final Provider<ShuffledDeckProvider> timerProvider;

  public ScriptDependenciesProvider(
      Provider<SolitaireModel> gameProvider,
      Provider<ShuffledDeckProvider> timerProvider) {
    this.gameProvider = gameProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public final Object get() {
    return new ScriptDependencies(gameProvider, timerProvider);
  }
}
