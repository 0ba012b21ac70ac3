package com.rensalix.solitaire;

import dagger.internal.Factory;
import com.rensalix.engine.DifficultyHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.session.SessionHolder;
import com.rensalix.gameservices.GameServices;
import persistence.FlagStore;

/**
 * Builds a new DifficultyScoredGame on every get call. Each of the seven dependencies is read from
 * its own provider at that moment, in the constructor's argument order, so getting one instance
 * also triggers one get on every provider. Because the constructor subscribes to the event bus,
 * every instance built here adds another game-ended handler to the bus.
 */
public final class DifficultyScoredGameProvider implements Factory {

  private final javax.inject.Provider<LoggerFactory> assetsProvider;
  private final javax.inject.Provider<GameServices> soundProvider;
  private final javax.inject.Provider<FlagStore> textureProvider;
  private final javax.inject.Provider<SessionHolder> preferenceProvider;
  private final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
  private final javax.inject.Provider<SolitaireModel> gameProvider;
  private final javax.inject.Provider<DifficultyHolder> clockProvider;

  @Override
  public final Object get() {
    return new DifficultyScoredGame(assetsProvider.get(), soundProvider.get(), textureProvider.get(),
        preferenceProvider.get(), eventBusProvider.get(), gameProvider.get(), clockProvider.get());
  }

  public DifficultyScoredGameProvider(javax.inject.Provider<LoggerFactory> assetsProvider,
      javax.inject.Provider<GameServices> soundProvider,
      javax.inject.Provider<FlagStore> textureProvider,
      javax.inject.Provider<SessionHolder> preferenceProvider,
      javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
      javax.inject.Provider<SolitaireModel> gameProvider,
      javax.inject.Provider<DifficultyHolder> clockProvider) {
    this.assetsProvider = assetsProvider;
    this.soundProvider = soundProvider;
    this.textureProvider = textureProvider;
    this.preferenceProvider = preferenceProvider;
    this.eventBusProvider = eventBusProvider;
    this.gameProvider = gameProvider;
    this.clockProvider = clockProvider;
  }
}
