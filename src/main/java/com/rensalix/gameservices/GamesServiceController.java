/*
 * Stands in for a game-services backend entirely in memory. High scores live in a per-mode map,
 * the single saved game is held in a field, and a quick match is faked locally with one simulated
 * opponent. Leaderboard, online-play, rematch and sign-in calls only log. The comparison direction
 * and the default score both come from the injected leaderboard configs, so every GameMode passed
 * in needs an entry there.
 */
package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;
import com.rensalix.leaderboard.ScoreOrder;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.player.GameMessage;
import com.rensalix.player.MessageCallback;
import com.rensalix.player.PlayerIdentity;
import com.rensalix.util.lazy.Lazy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class GamesServiceController implements GameServices {

    private final Logger logger;
    private final Lazy<MessageCallback> messageCallback;
    /**
     * Null until the first save; loads before that do nothing.
     */
    private SnapshotContents currentSave;
    private final LeaderboardConfigProvider leaderboardConfigs;
    /**
     * Best score per mode since construction; a missing key falls back to the defaults in
     * getHighScore.
     */
    private final Map<GameMode, Long> highScores = new HashMap<>();

    public GamesServiceController(
            LoggerFactory loggerFactory,
            Lazy<MessageCallback> messageCallback,
            LeaderboardConfigProvider leaderboardConfigs) {

        this.logger = loggerFactory.getLogger(getClass());
        this.messageCallback = messageCallback;
        this.leaderboardConfigs = leaderboardConfigs;
    }



    @Override
    public void submitScore(GameMode category, long score) {
        logger.log("Submit new high score %d for category %s", score, category);

        // A mode with no config entry makes this throw NullPointerException. Example: MINIMUM
        // order with nothing stored gives a current best of 99999999, so a score of 5000 is lower
        // and is stored; an equal score never replaces the stored one.
        int order = leaderboardConfigs.getLeaderboardConfigs().get(category).order;
        long currentHighScore = getHighScore(category);
        if (order == ScoreOrder.MINIMUM && score < currentHighScore
                || order == ScoreOrder.MAXIMUM && score > currentHighScore) {
            highScores.put(category, score);
        }
    }

    @Override
    public long getHighScore(GameMode leaderboard) {
        int order = leaderboardConfigs.getLeaderboardConfigs().get(leaderboard).order;
        if (highScores.containsKey(leaderboard)) {
            return highScores.get(leaderboard);
        } else {
            // The config is read even when a score is stored. The defaults let any first real
            // score win, except that a MAXIMUM score of 0 is never stored.
            return order == ScoreOrder.MINIMUM ? 99999999 : 0;
        }
    }

    @Override
    public void showLeaderboard(GameMode category) {
        logger.log("Show leaderboard for category %s", category);

    }

    @Override
    public void showAllLeaderboards() {
        logger.log("Show all leaderboards");
    }

    @Override
    public void showPlayOnline() {
        logger.log("Show Play Online Screen");
    }

    @Override
    public void showOnlineInvitations() {
        logger.log("Show Online Invitations");

    }

    public void quickMatch() {
        logger.log("Quick Match click");
        MessageCallback callback = messageCallback.getValue();
        String gameId = UUID.randomUUID().toString();
        PlayerIdentity self = new PlayerIdentity("MYID", "Myself");
        com.google.common.collect.ImmutableList participantIds = com.google.common.collect.ImmutableList.of(new PlayerIdentity("MYID", "Myself"),
                new PlayerIdentity("TheirID", "SimulatedNetwork"));
        byte[] data = null;
        int lastAdvance = 0;
        // The match is reported as ranked, with no data and lastAdvance 0.
        boolean ranked = true;
        // Delivered straight to the callback on the calling thread, with the second argument true.
        callback.onMessageHandled(new GameMessage(com.google.common.base.Preconditions.checkNotNull(gameId, "gameId"), self, participantIds, data, lastAdvance, ranked), true);
    }

    @Override
    public void startQuickMatch() {
        quickMatch();
    }

    @Override
    public boolean isSavingSupported() { return false; }

    @Override
    public void rematch() {
        logger.log("Rematch");
    }

    @Override
    public void disableAutoSignIn() {
        logger.log("Disable auto sign-in");
    }

    @Override
    public void saveOrLoad(SaveGameRequest req) {
        if (req.isLoad) {
            // Loading before any save runs neither callback, so a caller waiting on onLoad gets no
            // answer.
            if (currentSave != null) {
                logger.log("Load game with size = %d, title = %s",
                        currentSave.data.length, currentSave.title);
                req.onLoad.accept(currentSave);
            }
        } else {
            logger.log("Save game with size = %d, title = %s",
                    req.snapshot.data.length, req.snapshot.title);
            // Replaces any earlier save; the request's own snapshot object is kept, so later
            // changes to its data array show up on the next load.
            currentSave = req.snapshot;
            req.onSave.run();
        }
    }
}
