/*
 * Dagger factory that builds a GameContext from providers of the game event bus, the ShareHelper
 * and the solitaire model. Each get call resolves all three and returns a new GameContext.
 */
package com.rensalix.solitaire;

import dagger.internal.Factory;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import app.store.ShareHelper;

public final class GameContextProvider implements Factory {

  private final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
  private final javax.inject.Provider<ShareHelper> settingsProvider;
  private final javax.inject.Provider<SolitaireModel> gameProvider;

  @Override
  public final Object get() {
    return new GameContext(eventBusProvider.get(), settingsProvider.get(), gameProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public GameContextProvider(javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
      javax.inject.Provider<ShareHelper> settingsProvider,
      javax.inject.Provider<SolitaireModel> gameProvider) {
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.gameProvider = gameProvider;
  }
}
