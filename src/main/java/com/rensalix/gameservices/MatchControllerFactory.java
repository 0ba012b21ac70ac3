package com.rensalix.gameservices;

import android.app.Activity;

import com.rensalix.errors.SafeRunner;
import com.rensalix.log.LoggerFactory;
import com.rensalix.player.MessageCallback;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.util.lazy.Lazy;

import java.util.concurrent.Executor;

/**
 * Dependency-injection provider that builds a new TurnBasedMatchHelper on every get() call.
 */
public final class MatchControllerFactory implements a.a.c_2 {
    private final javax.a.a_2<Activity> activityProvider;
    private final javax.a.a_2<Executor> executorProvider;
    private final javax.a.a_2<LoggerFactory> loggerFactoryProvider;
    private final javax.a.a_2<GamesClientHolder> gamesClientProvider;
    private final javax.a.a_2<SafeRunner> resultBusProvider;
    private final javax.a.a_2<Lazy<MessageCallback>> matchRepositoryProvider;

    public MatchControllerFactory(javax.a.a_2<Activity> activityProvider, javax.a.a_2<Executor> executorProvider, javax.a.a_2<LoggerFactory> loggerFactoryProvider, javax.a.a_2<GamesClientHolder> gamesClientProvider, javax.a.a_2<SafeRunner> resultBusProvider, javax.a.a_2<Lazy<MessageCallback>> matchRepositoryProvider) {
        this.activityProvider = activityProvider;
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.gamesClientProvider = gamesClientProvider;
        this.resultBusProvider = resultBusProvider;
        this.matchRepositoryProvider = matchRepositoryProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked again on every call, so the scope of each dependency is decided
        // by its own provider, not by this factory.
        return new TurnBasedMatchHelper(activityProvider.get(),
                executorProvider.get(),
                loggerFactoryProvider.get(),
                gamesClientProvider.get(),
                resultBusProvider.get(),
                matchRepositoryProvider.get());
    }
}
