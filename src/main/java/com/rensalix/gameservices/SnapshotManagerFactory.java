/*
 * Dagger factory that returns a new SnapshotManager on each get(), resolving the executor, logger
 * factory, activity and games client holder providers at that moment.
 */
package com.rensalix.gameservices;

import dagger.internal.Factory;

import android.app.Activity;

import com.rensalix.log.LoggerFactory;
import com.rensalix.screen.GamesClientHolder;

import java.util.concurrent.Executor;

public final class SnapshotManagerFactory implements Factory {
    private final javax.inject.Provider<Executor> executorProvider;
    private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
    private final javax.inject.Provider<Activity> activityProvider;
    private final javax.inject.Provider<GamesClientHolder> gamesClientProvider;

    public SnapshotManagerFactory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<GamesClientHolder> gamesClientProvider) {
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.gamesClientProvider = gamesClientProvider;
    }

    @Override
    public Object get() {
        // Each manager creates its own progress dialog holder, so tasks built on two different
        // get() results do not share one dialog.
        return new SnapshotManager(executorProvider.get(),
                loggerFactoryProvider.get(),
                activityProvider.get(),
                gamesClientProvider.get());
    }
}
