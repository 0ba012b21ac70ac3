/*
 * Adapts the ScoreStore interface to the games service for a single leaderboard config. put and
 * load each wrap their work in a task (SubmitScoreTask, LoadScoreTask) and hand it, under a name,
 * to the SafeRunner, so the service call runs in the runner rather than in the caller. The tasks
 * read gameHelper and config directly, which is why those two fields are package-visible.
 */
package com.rensalix.gameservices;

import com.rensalix.errors.SafeRunner;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.leaderboard.LeaderboardConfig;
import com.rensalix.leaderboard.ScoreStore;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.util.function.Consumer;

public final class LeaderboardHelper implements ScoreStore {

  private final Logger logger;

  final GamesClientHolder gameHelper;
  final LeaderboardConfig config;

  private final SafeRunner dispatcher;

  public LeaderboardHelper(
      LoggerFactory loggerFactory,
      GamesClientHolder gameHelper,
      SafeRunner dispatcher,
      LeaderboardConfig config) {
    this.logger = loggerFactory.getLogger(getClass());
    this.gameHelper = gameHelper;
    this.config = config;
    this.dispatcher = dispatcher;
  }

  @Override
  public final Long get(String leaderboardId) {
    throw new UnsupportedOperationException("Not Implemented");
  }

  @Override
  public final void put(String leaderboardId, long score) {
    // Always submits to config.id, not to the given leaderboardId.
    dispatcher.runSafely("submitScore", SubmitScoreTask.create(this, score));
  }

  /**
   * Like put, it ignores leaderboardId and loads the score for config.id. The callback runs only
   * when the service returns a score (see LoadScoreCallback).
   */
  @Override
  public final void load(String leaderboardId, Consumer<Long> callback) {
    dispatcher.runSafely("loadScoreAsync", LoadScoreTask.create(this, callback));
  }

  /**
   * Holds the constructor's dependencies apart from the config; LeaderboardHelperDepsFactory
   * builds it.
   */
  public static final class LeaderboardHelperDeps {

    public final LoggerFactory loggerFactory;
    public final GamesClientHolder gameHelper;
    public final SafeRunner dispatcher;

    public LeaderboardHelperDeps(
        LoggerFactory loggerFactory,
        GamesClientHolder gameHelper,
        SafeRunner dispatcher) {
      this.loggerFactory = loggerFactory;
      this.gameHelper = gameHelper;
      this.dispatcher = dispatcher;
    }
  }

}
