package com.rensalix.gameservices;

import android.app.Activity;

import com.rensalix.errors.SafeRunner;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.leaderboard.ScoreBoard;
import com.rensalix.screen.GamesClientHolder;

import java.util.concurrent.Executor;

/**
 * Builds a new GamePlayServices on every get, reading each provider afresh.
 */
public final class GamePlayServicesFactory implements a.a.c_2 {

  private final javax.a.a_2<LoggerFactory> loggerFactoryProvider;

  private final javax.a.a_2<Activity> activityProvider;

  private final javax.a.a_2<LeaderboardConfigProvider> configProvider;

  private final javax.a.a_2<Executor> executorProvider;

  private final javax.a.a_2<GamesClientHolder> gameHelperProvider;

  private final javax.a.a_2<SnapshotManager> snapshotManagerProvider;

  private final javax.a.a_2<EventBus<UiEvent>> uiEventBusProvider;

  private final javax.a.a_2<TurnBasedMatchHelper> matchHelperProvider;

  private final javax.a.a_2<EventBus<GameEvent>> gameEventBusProvider;

  private final javax.a.a_2<SafeRunner> dispatcherProvider;

  private final javax.a.a_2<ScoreBoard> scoreBoardProvider;

  @Override
  public final Object get() {
    // Arguments follow the GamePlayServices constructor order; reordering providers of the same
    // type would not be caught by the compiler.
    return new GamePlayServices(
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

  public GamePlayServicesFactory(
      javax.a.a_2<LoggerFactory> loggerFactoryProvider,
      javax.a.a_2<Activity> activityProvider,
      javax.a.a_2<LeaderboardConfigProvider> configProvider,
      javax.a.a_2<Executor> executorProvider,
      javax.a.a_2<GamesClientHolder> gameHelperProvider,
      javax.a.a_2<SnapshotManager> snapshotManagerProvider,
      javax.a.a_2<EventBus<UiEvent>> uiEventBusProvider,
      javax.a.a_2<TurnBasedMatchHelper> matchHelperProvider,
      javax.a.a_2<EventBus<GameEvent>> gameEventBusProvider,
      javax.a.a_2<SafeRunner> dispatcherProvider,
      javax.a.a_2<ScoreBoard> scoreBoardProvider) {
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
