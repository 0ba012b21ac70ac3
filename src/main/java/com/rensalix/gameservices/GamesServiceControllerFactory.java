/*
 * Dagger factory that builds a GamesServiceController on every get() call, taking the logger
 * factory, lazy message callback and leaderboard configs from their providers at that moment.
 */
package com.rensalix.gameservices;

import dagger.internal.Factory;

import com.rensalix.log.LoggerFactory;
import com.rensalix.player.MessageCallback;
import com.rensalix.util.lazy.Lazy;

public final class GamesServiceControllerFactory implements Factory {
    private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
    private final javax.inject.Provider<Lazy<MessageCallback>> messageCallbackProvider;
    private final javax.inject.Provider<LeaderboardConfigProvider> leaderboardConfigsProvider;

    public GamesServiceControllerFactory(javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<Lazy<MessageCallback>> messageCallbackProvider, javax.inject.Provider<LeaderboardConfigProvider> leaderboardConfigsProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.messageCallbackProvider = messageCallbackProvider;
        this.leaderboardConfigsProvider = leaderboardConfigsProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call yields a separate controller with its own empty
        // high-score map and no saved game.
        return new GamesServiceController(
                loggerFactoryProvider.get(),
                messageCallbackProvider.get(),
                leaderboardConfigsProvider.get());
    }
}
