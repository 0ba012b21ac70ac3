/*
 * Dependency-injection factory for GamesManager. The constructor only stores eleven providers, and
 * get() calls each of them once and passes the results, in constructor-argument order, to a fresh
 * GamesManager. Whether two managers share a dependency depends on what each provider returns, not
 * on this class.
 */
package com.rensalix.gameservices;

import android.app.Activity;

import com.rensalix.errors.SafeRunner;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.leaderboard.ScoreBoard;
import com.rensalix.screen.GamesClientHolder;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

/**
 * Builds a new GamesManager on every get, reading each provider afresh.
 */
public final class GamePlayServicesFactory implements Factory {

  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  private final javax.inject.Provider<Activity> activityProvider;

  /**
   * Yields a LeaderboardConfigProvider, the interface AiOpponentProvider implements, rather than a
   * single leaderboard config.
   */
  private final javax.inject.Provider<LeaderboardConfigProvider> configProvider;

  private final javax.inject.Provider<Executor> executorProvider;

  /**
   * Named gameHelper, but it yields the GamesClientHolder that GamesManager receives as its fifth
   * argument.
   */
  private final javax.inject.Provider<GamesClientHolder> gameHelperProvider;

  private final javax.inject.Provider<SnapshotManager> snapshotManagerProvider;

  private final javax.inject.Provider<EventBus<UiEvent>> uiEventBusProvider;

  private final javax.inject.Provider<TurnBasedMatchHelper> matchHelperProvider;

  private final javax.inject.Provider<EventBus<GameEvent>> gameEventBusProvider;

  /**
   * Named dispatcher, but it yields the SafeRunner passed as GamesManager's tenth argument.
   */
  private final javax.inject.Provider<SafeRunner> dispatcherProvider;

  private final javax.inject.Provider<ScoreBoard> scoreBoardProvider;

  /**
   * Returns Object because Factory is implemented raw here, so callers must cast the result to
   * GamesManager themselves.
   */
  @Override
  public final Object get() {
    // Arguments follow the GamesManager constructor order; reordering providers of the same
    // type would not be caught by the compiler.
    return new GamesManager(
        loggerFactoryProvider.get(),
        activityProvider.get(),
        configProvider.get(),
        executorProvider.get(),
        gameHelperProvider.get(),
        snapshotManagerProvider.get(),
        uiEventBusProvider.get(),
        matchHelperProvider.get(),
        gameEventBusProvider.get(),
        dispatcherProvider.get(),
        scoreBoardProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get(), so building this factory
   * creates no dependency.
   */
  public GamePlayServicesFactory(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<LeaderboardConfigProvider> configProvider,
      javax.inject.Provider<Executor> executorProvider,
      javax.inject.Provider<GamesClientHolder> gameHelperProvider,
      javax.inject.Provider<SnapshotManager> snapshotManagerProvider,
      javax.inject.Provider<EventBus<UiEvent>> uiEventBusProvider,
      javax.inject.Provider<TurnBasedMatchHelper> matchHelperProvider,
      javax.inject.Provider<EventBus<GameEvent>> gameEventBusProvider,
      javax.inject.Provider<SafeRunner> dispatcherProvider,
      javax.inject.Provider<ScoreBoard> scoreBoardProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.gameHelperProvider = gameHelperProvider;
    this.snapshotManagerProvider = snapshotManagerProvider;
    this.uiEventBusProvider = uiEventBusProvider;
    this.matchHelperProvider = matchHelperProvider;
    this.gameEventBusProvider = gameEventBusProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scoreBoardProvider = scoreBoardProvider;
  }
}
