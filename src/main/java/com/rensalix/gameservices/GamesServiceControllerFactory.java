package com.rensalix.gameservices;

import dagger.internal.Factory;

import com.rensalix.log.LoggerFactory;
import com.rensalix.player.MessageCallback;
import com.rensalix.util.lazy.Lazy;

/**
 * Dependency-injection provider that creates a new GamesServiceController on each get() call; its
 * third provider supplies the leaderboard configs.
 */
public final class GamesServiceControllerFactory implements Factory {
    private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
    private final javax.inject.Provider<Lazy<MessageCallback>> matchRepositoryProvider;
    private final javax.inject.Provider<LeaderboardConfigProvider> controllerProvider;

    public GamesServiceControllerFactory(javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<Lazy<MessageCallback>> matchRepositoryProvider, javax.inject.Provider<LeaderboardConfigProvider> controllerProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.matchRepositoryProvider = matchRepositoryProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Object get() {
        return new GamesServiceController(
                loggerFactoryProvider.get(),
                matchRepositoryProvider.get(),
                controllerProvider.get());
    }
}
