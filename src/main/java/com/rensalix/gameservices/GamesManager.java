/*
 * Front for the app's game services. It posts score events and forwards scores to the ScoreBoard,
 * and opens leaderboard, match and saved-game screens. Each screen request is queued on taskQueue
 * and wrapped in runAfterSignIn. That method runs the action at once when signed in, or stores it
 * as the single pending afterSignInTask and starts sign-in. onSignInSucceeded later runs that
 * task, turns on auto sign-in, resubmits each score record and loads any match. The request codes
 * passed to startActivityForResult are the ones ActivityResultHandler branches on.
 */
package com.rensalix.gameservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rensalix.errors.SafeRunner;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.GameServicesSignedInEvent;
import com.rensalix.events.ScoreSubmittedEvent;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.leaderboard.ScoreBoard;
import com.rensalix.leaderboard.ScoreRecord;
import com.rensalix.leaderboard.ScoreRecordUpdater;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.util.function.Consumer;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class GamesManager implements GamesClientHolder.SignInListener, GameServices {

    final Activity activity;
    public final GamesClientHolder gameHelper;
    /**
     * Holds at most one deferred action. A second runAfterSignIn before sign-in replaces the
     * first.
     */
    private Runnable afterSignInTask;
    final SnapshotManager snapshotManager;
    final ScoreBoard scoreBoard;
    public final TurnBasedMatchHelper matchManager;
    /**
     * These three are set by saveOrLoad and read by ActivityResultHandler when the saved-games
     * screen returns.
     */
    Consumer<SnapshotContents> savedGameCallback;
    SnapshotContents savedGameData;
    Runnable onSnapshotSaved;
    final Executor executor;
    final EventBus<GameEvent> eventBus;
    public final SafeRunner taskQueue;
    final Logger logger;

    public GamesManager(LoggerFactory loggerFactory, Activity activity, LeaderboardConfigProvider configProvider,
                        Executor executor, GamesClientHolder gameHelper,
                        SnapshotManager snapshotManager, EventBus<UiEvent> uiEventBus,
                        TurnBasedMatchHelper matchManager, EventBus<GameEvent> eventBus, SafeRunner taskQueue,
                        ScoreBoard scoreBoard) {

        this.logger = loggerFactory.getLogger(getClass());
        this.activity = activity;
        this.executor = executor;
        this.gameHelper = gameHelper;
        this.scoreBoard = scoreBoard;
        this.snapshotManager = snapshotManager;
        this.matchManager = matchManager;
        this.eventBus = eventBus;
        this.taskQueue = taskQueue;

        // With no config provider, neither auto sign-in nor the local-best subscription is set up.
        // Auto sign-in runs only if onSignInSucceeded stored true, disableAutoSignIn has not
        // cleared it since, and a network connection is active.
        if (configProvider != null) {
            if (activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE).
                    getBoolean("shouldAutoSignIn", false)) {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                boolean connected = netInfo != null && netInfo.isConnected();
                if (connected) {
                    setupGamesApi();
                } else {
                    logger.log("Not setup Google Play Services when launching game because network is down");
                }
            }

            // Subscribes scoreBoard.restoreLocalBests to UiEventBase events on the UI bus.
            uiEventBus.subscribe(SubscriberFactory.createSubscriber(UiEventBase.class, scoreBoard::restoreLocalBests));
        }
    }

    void setupGamesApi() {
        logger.log("Attempt to setup Google Play Services API");
        // Setup is queued under the name setup and is passed this manager, which implements
        // SignInListener.
        taskQueue.runSafely("setup", () -> gameHelper.setup(this));
    }

    private void setAutoSignIn(boolean value) {
        logger.log("Set AutoSignIn Google Play Game Services to: " + value);
        // commit writes synchronously, so the flag is stored before the constructor reads it on a
        // later launch.
        activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE).edit().
                putBoolean("shouldAutoSignIn", value).commit();
    }

    @Override
    public final void submitScore(GameMode mode, long score) {
        // The event is posted before the score reaches the board. getItem must return a record for
        // every mode passed in.
        eventBus.post(new ScoreSubmittedEvent(mode, score));
        logger.log("Submit new high score %d category %s", score, mode);
        scoreBoard.getItem(mode).submit(score);
    }

    @Override
    public final long getHighScore(GameMode mode) {
        return scoreBoard.getItem(mode).getBest();
    }

    void runAfterSignIn(Runnable operation) {
        // Example: showPlayOnline while signed out stores the lambda that opens the screen and
        // queues RunOnUiThreadTask under the name signIn. The lambda then runs from
        // onSignInSucceeded.
        if (gameHelper.isSignedIn()) {
            operation.run();
        } else {
            afterSignInTask = operation;
            taskQueue.runSafely("signIn", RunOnUiThreadTask.create(this));
        }
    }

    @Override
    public final void showLeaderboard(GameMode mode) {
        // The per-mode leaderboard goes through SelectDifficultyTask instead of calling
        // runAfterSignIn here directly.
        taskQueue.runSafely("showLeaderboard", SelectDifficultyTask.create(this, mode));
    }

    @Override
    public final void showAllLeaderboards() {
        taskQueue.runSafely("showAllLeaderboards", () -> runAfterSignIn(() -> {
            Intent intent = com.google.android.gms.games.b_2.j.a(gameHelper.getGamesClient());
            activity.startActivityForResult(intent, 9003);
        }));
    }

    @Override
    public final void showPlayOnline() {
        taskQueue.runSafely("showPlayOnline", () -> runAfterSignIn(() -> {
            Intent i = com.google.android.gms.games.b_2.l.b(gameHelper.getGamesClient());
            activity.startActivityForResult(i, 9022);
        }));
    }

    @Override
    public final void showOnlineInvitations() {
        taskQueue.runSafely("showOnlineInvitations", () -> runAfterSignIn(() -> {
            Intent i = com.google.android.gms.games.b_2.l.a(gameHelper.getGamesClient());
            activity.startActivityForResult(i, 9029);
        }));
    }

    @Override
    public final void startQuickMatch() {
        taskQueue.runSafely("playQuickMatch", () -> runAfterSignIn(() -> {
            matchManager.registerListener();
            matchManager.logger.log("Play Quick Match.");
            // Quick match passes an empty invite list with the auto-match minimum and maximum both
            // set to 1.
            final int minPlayers = 1;
            final int maxPlayers = 1;
            ArrayList<String> playersList = new ArrayList<String>();
            matchManager.startOnlineMatch(playersList, minPlayers, maxPlayers);
        }));
    }

    @Override
    public final void rematch() {
        taskQueue.runSafely("rematch", () -> runAfterSignIn(matchManager::rematch));
    }

    @Override
    public final void saveOrLoad(SaveGameRequest request) {
        // The request fields are stored before the screen opens, because the result comes back
        // later through ActivityResultHandler. The log reads snapshot.data, so request.snapshot
        // must be non-null even for a load.
        savedGameData = request.snapshot;
        onSnapshotSaved = request.onSave;
        savedGameCallback = request.onLoad;
        logger.log("Game Data set with number of bytes = " + savedGameData.data.length);

        taskQueue.runSafely("showSavedGames", () -> runAfterSignIn(() -> {
            String title = request.isLoad ? "Load Game" : "Save Game";
            // Only a save request lets the saved-games screen show its add button.
            boolean allowAddButton = !request.isLoad;
            Intent intent = com.google.android.gms.games.b_2.s.a(gameHelper.getGamesClient(), title, allowAddButton);
            activity.startActivityForResult(intent, 9009);
        }));
    }

    @Override
    public final boolean isSavingSupported() {
        return true;
    }

    @Override
    public final void disableAutoSignIn() {
        setAutoSignIn(false);
    }

    @Override
    public final void onSignInSucceeded() {
        // Storing true turns on auto sign-in for the next launch. The signed-in event is posted
        // through the executor.
        setAutoSignIn(true);
        executor.execute(() -> eventBus.post(new GameServicesSignedInEvent()));

        // For each record, a mirror (when present) loads the entry for config.id into a
        // ScoreRecordUpdater. The record's current best is then submitted again.
        for (ScoreRecord item : scoreBoard.items.values()) {
            if (item.mirror != null) {
                item.mirror.load(item.config.id, new ScoreRecordUpdater(item));
            }
            item.submit(item.getBest());
        }

        // The deferred action is queued, then cleared so it runs once per sign-in.
        if (afterSignInTask != null) {
            taskQueue.runSafely("AfterSignInOperation", afterSignInTask);
            afterSignInTask = null;
        }

        // Match loading uses the match helper's own dispatcher, not taskQueue.
        matchManager.dispatcher.runSafely("loadMatchAtStart", LoadMatchAtStartTask.create(matchManager));
    }
}
