/*
 * Dagger factory that builds a TurnBasedMatchHelper on each get(). It takes the activity,
 * executor, logger factory, games client holder, safe runner and lazy message callback from their
 * providers at call time. The tasks in this package read the helper's gameHelper, currentMatch,
 * listener, progressDialog and activity fields.
 */
package com.rensalix.gameservices;

import dagger.internal.Factory;

import android.app.Activity;

import com.rensalix.errors.SafeRunner;
import com.rensalix.log.LoggerFactory;
import com.rensalix.player.MessageCallback;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.util.lazy.Lazy;

import java.util.concurrent.Executor;

public final class MatchControllerFactory implements Factory {
    private final javax.inject.Provider<Activity> activityProvider;
    private final javax.inject.Provider<Executor> executorProvider;
    private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
    private final javax.inject.Provider<GamesClientHolder> gamesClientProvider;
    private final javax.inject.Provider<SafeRunner> dispatcherProvider;
    private final javax.inject.Provider<Lazy<MessageCallback>> messageCallbackProvider;

    public MatchControllerFactory(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<GamesClientHolder> gamesClientProvider, javax.inject.Provider<SafeRunner> dispatcherProvider, javax.inject.Provider<Lazy<MessageCallback>> messageCallbackProvider) {
        this.activityProvider = activityProvider;
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.gamesClientProvider = gamesClientProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public Object get() {
        // Each call resolves every provider again and returns a distinct helper, so its current
        // match and other fields are not shared with helpers from other get() calls.
        return new TurnBasedMatchHelper(activityProvider.get(),
                executorProvider.get(),
                loggerFactoryProvider.get(),
                gamesClientProvider.get(),
                dispatcherProvider.get(),
                messageCallbackProvider.get());
    }
}
