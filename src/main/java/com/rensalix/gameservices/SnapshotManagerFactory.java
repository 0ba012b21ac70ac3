package com.rensalix.gameservices;

import android.app.Activity;

import com.rensalix.log.LoggerFactory;
import com.rensalix.screen.GamesClientHolder;

import java.util.concurrent.Executor;

/**
 * Dependency-injection provider that builds a new SnapshotManager on each get() call from the
 * current provider values.
 */
public final class SnapshotManagerFactory implements a.a.c_2 {
    private final javax.a.a_2<Executor> executorProvider;
    private final javax.a.a_2<LoggerFactory> loggerFactoryProvider;
    private final javax.a.a_2<Activity> activityProvider;
    private final javax.a.a_2<GamesClientHolder> gamesClientProvider;

    public SnapshotManagerFactory(javax.a.a_2<Executor> executorProvider, javax.a.a_2<LoggerFactory> loggerFactoryProvider, javax.a.a_2<Activity> activityProvider, javax.a.a_2<GamesClientHolder> gamesClientProvider) {
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.gamesClientProvider = gamesClientProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the SnapshotManager constructor: executor, logger factory,
        // activity, games client.
        return new SnapshotManager(executorProvider.get(),
                loggerFactoryProvider.get(),
                activityProvider.get(),
                gamesClientProvider.get());
    }
}
