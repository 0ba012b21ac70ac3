/*
 * Dependency-injection factory that, on each get, calls the logger factory, games client holder
 * and SafeRunner providers once each and wraps their results in a new LeaderboardHelperDeps. The
 * result is typed Object because Factory is implemented raw, so the caller casts it.
 */
package com.rensalix.gameservices;

import dagger.internal.Factory;

import com.rensalix.log.LoggerFactory;
import com.rensalix.errors.SafeRunner;
import com.rensalix.screen.GamesClientHolder;

public final class LeaderboardHelperDepsFactory implements Factory {

  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  private final javax.inject.Provider<GamesClientHolder> gameHelperProvider;

  private final javax.inject.Provider<SafeRunner> dispatcherProvider;

  @Override
  public final Object get() {
    return new LeaderboardHelper.LeaderboardHelperDeps(loggerFactoryProvider.get(),
        gameHelperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public LeaderboardHelperDepsFactory(javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<GamesClientHolder> gameHelperProvider,
      javax.inject.Provider<SafeRunner> dispatcherProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.gameHelperProvider = gameHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

}
