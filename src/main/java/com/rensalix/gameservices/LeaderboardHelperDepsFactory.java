package com.rensalix.gameservices;

import com.rensalix.log.LoggerFactory;
import com.rensalix.errors.SafeRunner;
import com.rensalix.screen.GamesClientHolder;

public final class LeaderboardHelperDepsFactory implements a.a.c_2 {

  private final javax.a.a_2<LoggerFactory> loggerFactoryProvider;

  private final javax.a.a_2<GamesClientHolder> gameHelperProvider;

  private final javax.a.a_2<SafeRunner> dispatcherProvider;

  @Override
  public final Object get() {
    // A new deps holder is built on every get.
    return new LeaderboardHelper.LeaderboardHelperDeps(loggerFactoryProvider.get(),
        gameHelperProvider.get(), dispatcherProvider.get());
  }

  public LeaderboardHelperDepsFactory(javax.a.a_2<LoggerFactory> loggerFactoryProvider,
      javax.a.a_2<GamesClientHolder> gameHelperProvider,
      javax.a.a_2<SafeRunner> dispatcherProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.gameHelperProvider = gameHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

}
