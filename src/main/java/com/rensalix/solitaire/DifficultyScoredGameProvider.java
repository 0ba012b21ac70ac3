/*
 * Dagger factory for DifficultyScoredGame. It holds one javax.inject.Provider per constructor
 * argument and resolves them only when get is called, so each dependency is fetched at the moment
 * an instance is built.
 */
package com.rensalix.solitaire;

import dagger.internal.Factory;
import com.rensalix.engine.DifficultyHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.session.SessionHolder;
import com.rensalix.gameservices.GameServices;
import persistence.FlagStore;

public final class DifficultyScoredGameProvider implements Factory {

  /**
   * The seven providers match the DifficultyScoredGame constructor parameters one to one and are
   * passed to it in that order.
   */
  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
  private final javax.inject.Provider<GameServices> gameServicesProvider;
  private final javax.inject.Provider<FlagStore> flagStoreProvider;
  private final javax.inject.Provider<SessionHolder> sessionHolderProvider;
  private final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
  private final javax.inject.Provider<SolitaireModel> gameProvider;
  private final javax.inject.Provider<DifficultyHolder> difficultyHolderProvider;

  /**
   * Each call builds a new DifficultyScoredGame. Because that constructor subscribes to the event
   * bus, each call also adds another game-ended handler to whichever bus the event bus provider
   * returns.
   */
  @Override
  public final Object get() {
    return new DifficultyScoredGame(loggerFactoryProvider.get(), gameServicesProvider.get(), flagStoreProvider.get(),
        sessionHolderProvider.get(), eventBusProvider.get(), gameProvider.get(), difficultyHolderProvider.get());
  }

  /**
   * Only stores the providers. No dependency is created here, so building the factory has no side
   * effects on the bus or the model.
   */
  public DifficultyScoredGameProvider(javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<GameServices> gameServicesProvider,
      javax.inject.Provider<FlagStore> flagStoreProvider,
      javax.inject.Provider<SessionHolder> sessionHolderProvider,
      javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
      javax.inject.Provider<SolitaireModel> gameProvider,
      javax.inject.Provider<DifficultyHolder> difficultyHolderProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.gameServicesProvider = gameServicesProvider;
    this.flagStoreProvider = flagStoreProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.eventBusProvider = eventBusProvider;
    this.gameProvider = gameProvider;
    this.difficultyHolderProvider = difficultyHolderProvider;
  }
}
