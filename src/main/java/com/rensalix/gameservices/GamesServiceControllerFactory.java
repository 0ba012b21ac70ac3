package com.rensalix.gameservices;

import com.rensalix.log.LoggerFactory;
import com.rensalix.player.MessageCallback;
import com.rensalix.util.lazy.Lazy;

/**
 * Dependency-injection provider that creates a new GamesServiceController on each get() call; its
 * third provider supplies the leaderboard configs.
 */
public final class GamesServiceControllerFactory implements a.a.c_2 {
    private final javax.a.a_2<LoggerFactory> loggerFactoryProvider;
    private final javax.a.a_2<Lazy<MessageCallback>> matchRepositoryProvider;
    private final javax.a.a_2<LeaderboardConfigProvider> controllerProvider;

    public GamesServiceControllerFactory(javax.a.a_2<LoggerFactory> loggerFactoryProvider, javax.a.a_2<Lazy<MessageCallback>> matchRepositoryProvider, javax.a.a_2<LeaderboardConfigProvider> controllerProvider) {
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
