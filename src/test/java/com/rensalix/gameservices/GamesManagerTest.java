/*
 * Exercises GamesManager end to end under Robolectric: scores, sign-in, cloud saves and turn-based
 * matches. launch assembles the manager with its leaderboard stores and its match and snapshot
 * helpers over one GamesClientHolder. All of them use inline executors, so each call finishes
 * before it returns, and launch then posts the sticky UI event that opens the stores. deliver
 * hands activity results back through ActivityResultHandler and idles the main looper. Failures
 * are recorded by action name in failures and match messages are collected in messages, so tests
 * assert on those lists.
 */
package com.rensalix.gameservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.errors.SafeRunner;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventBusImpl;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.leaderboard.LeaderboardConfig;
import com.rensalix.leaderboard.LeaderboardStore;
import com.rensalix.leaderboard.ScoreBoard;
import com.rensalix.leaderboard.StoreFactoryBinding;
import com.rensalix.leaderboard.StoreFactoryWrapper;
import com.rensalix.log.LoggerFactory;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.player.GameEndNotice;
import com.rensalix.player.GameMessage;
import com.rensalix.player.GameResult;
import com.rensalix.player.MessageCallback;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.storage.PreferencesApp;
import com.rensalix.util.lazy.Lazy;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The Play Games path (GamesManager over the Play Games stand-in), joined as AppProviders joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesManagerTest {
    /**
     * Intent extra keys with which the picker answers name a new snapshot or a chosen one.
     */
    private static final String NEW_SNAPSHOT = "com.google.android.gms.games.SNAPSHOT_NEW";
    private static final String SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";

    private final LoggerFactory loggerFactory = new LoggerFactoryImpl();
    /**
     * Action names the SafeRunner reported as failed.
     */
    private final List<String> failures = new ArrayList<>();
    /**
     * Every game message the match helper hands to the app.
     */
    private final List<GameMessage> messages = new ArrayList<>();
    // The stand-in services live as long as the process, so every test uses its own leaderboards.
    private final LeaderboardConfig single = LeaderboardConfig.parse("single-" + UUID.randomUUID());
    private final LeaderboardConfig easy = LeaderboardConfig.parse("easy-" + UUID.randomUUID());
    private final GameMode easyMode = GameMode.of(AIDifficulty.EASY.name());

    private Activity activity;
    private EventBus<UiEvent> uiBus;
    private GamesClientHolder holder;
    private GamesManager games;

    @Before
    public void setUp() {
        // AsyncTasks run inline on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Preferences written through libGDX land in the activity's shared preferences.
        Gdx.app = PreferencesApp.of(activity);
        games = launch();
    }

    /** One app launch: the graph's game-services part, then the UI event that opens the stores. */
    private GamesManager launch() {
        uiBus = new EventBusImpl<>();
        // Failures go into failures by action name instead of being thrown.
        SafeRunner runner = new SafeRunner(loggerFactory, (action, e) -> failures.add(action));
        holder = new GamesClientHolder(activity);
        // Off, so nothing signs in until a test asks for it.
        holder.autoSignIn = false;
        LeaderboardStore localStore = new LeaderboardStore(uiBus);
        LeaderboardHelper.LeaderboardHelperDeps deps =
                new LeaderboardHelper.LeaderboardHelperDeps(loggerFactory, holder, runner);
        LeaderboardConfigProvider configs =
                new AiOpponentProvider(Collections.singletonMap(AIDifficulty.EASY, easy), single);
        // Scores go to the local store and to one LeaderboardHelper per config, and the provider
        // knows only the single board and the EASY board.
        ScoreBoard scoreBoard = new ScoreBoard(new StoreFactoryWrapper(config -> localStore),
                new StoreFactoryBinding(config -> new LeaderboardHelper(deps.loggerFactory, deps.gameHelper, deps.dispatcher, config)),
                configs);
        Lazy<MessageCallback> callback = new Lazy<>();
        callback.setValue((message, autoStart) -> messages.add(message));
        TurnBasedMatchHelper matches = new TurnBasedMatchHelper(activity, Runnable::run, loggerFactory, holder, runner, callback);
        SnapshotManager snapshots = new SnapshotManager(Runnable::run, loggerFactory, activity, holder);
        GamesManager manager = new GamesManager(loggerFactory, activity, configs, Runnable::run, holder, snapshots,
                uiBus, matches, new EventBusImpl<GameEvent>(), runner, scoreBoard);
        // Sticky, so subscribers that come later still receive it; this opens the stores.
        uiBus.postSticky(new UiEventBase());
        return manager;
    }

    private ShadowActivity.IntentForResult nextStarted() {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        // Runs the result as the activity would hand it over, then lets posted main-thread work
        // finish.
        ActivityResultHandler.create(games, requestCode, resultCode, data).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submittedScoreIsReadBackAsTheBest() {
        // Signs in first, so the submits reach the leaderboard.
        games.showAllLeaderboards();

        games.submitScore(GameMode.SINGLE, 120);
        // A lower score after a higher one leaves the best at 120.
        games.submitScore(GameMode.SINGLE, 80);

        assertEquals(120, games.getHighScore(GameMode.SINGLE));
        // Boards are separate: EASY was never written and reads 0.
        assertEquals(0, games.getHighScore(easyMode));
        assertEquals(120, games.get(GameMode.SINGLE));
        assertTrue(failures.isEmpty());
    }

    @Test
    public void localBestSubmittedWhileSignedOutCountsInTheNextLaunch() {
        // Signed out, the leaderboard submit fails but the local best is still kept.
        games.submitScore(GameMode.SINGLE, 150);

        // The leaderboard refuses a signed-out client; the failure is only reported.
        assertEquals(Collections.singletonList("submitScore"), failures);
        games = launch();
        // The fresh launch reads 150 back from local storage.
        assertEquals(150, games.getHighScore(GameMode.SINGLE));
    }

    @Test
    public void leaderboardBestIsFetchedAfterSignIn() {
        games.showAllLeaderboards();
        games.submitScore(easyMode, 300);
        // Wiping the local copy leaves the leaderboard as the only place the 300 is stored.
        activity.getSharedPreferences("leaderboard", Context.MODE_PRIVATE).edit().clear().commit();

        games = launch();
        // Before sign-in only the wiped local store is consulted.
        assertEquals(0, games.getHighScore(easyMode));
        games.showAllLeaderboards();

        // Signing in fetches the leaderboard's 300.
        assertEquals(300, games.getHighScore(easyMode));
    }

    @Test
    public void showingLeaderboardsSignsInFirstAndTurnsAutoSignInOn() {
        assertFalse(holder.isSignedIn());

        games.showAllLeaderboards();

        // showAllLeaderboards signs in, starts its screen under 9003 and saves the auto sign-in
        // preference.
        assertTrue(holder.isSignedIn());
        assertEquals(9003, nextStarted().requestCode);
        assertTrue(activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE)
                .getBoolean("shouldAutoSignIn", false));

        games.showLeaderboard(GameMode.SINGLE);
        ShadowActivity.IntentForResult shown = nextStarted();
        assertEquals(9003, shown.requestCode);
        // A single leaderboard is opened by its config id.
        assertEquals(single.id, shown.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

        // An unknown mode has no config, and the failure is recorded rather than thrown.
        games.showLeaderboard(GameMode.of("Unknown"));
        assertEquals(Collections.singletonList("showLeaderboard"), failures);
    }

    @Test
    public void launchSignsInOnStartOnlyWhenAutoSignInIsOn() {
        // Auto sign-in is still off, so starting connects nothing.
        StartConnectionTask.create(games).run();
        assertFalse(holder.isSignedIn());

        games.showAllLeaderboards();
        StopConnectionTask.create(holder).run();
        assertFalse(holder.isSignedIn());
        // Signing in again in the same session does not show the leaderboards a second time.
        StartConnectionTask.create(games).run();
        assertTrue(holder.isSignedIn());
        // The only start is the one from showAllLeaderboards above.
        assertEquals(9003, nextStarted().requestCode);
        assertNull(nextStarted());
        StopConnectionTask.create(holder).run();

        // A new launch reads the saved preference and signs in on start.
        games = launch();
        StartConnectionTask.create(games).run();
        assertTrue(holder.isSignedIn());
    }

    @Test
    public void cancelledSignInIsCountedAndStopsConnectingOnStart() {
        holder.setup(games);
        // Marks a sign-in as under way.
        holder.connecting = true;

        // The user backs out of the sign-in screen.
        deliver(9001, Activity.RESULT_CANCELED, null);

        assertFalse(holder.isSignedIn());
        assertFalse(holder.connectOnStart);
        assertEquals(1, holder.getSignInCancellations());
        // With connectOnStart cleared, a start no longer connects.
        StartConnectionTask.create(games).run();
        assertFalse(holder.isSignedIn());
    }

    @Test
    public void cloudSaveIsLoadedBack() {
        byte[] state = "deal 7, moves 1-2-3".getBytes(StandardCharsets.UTF_8);
        List<String> saved = new ArrayList<>();
        // Save request: false in the last argument means save, and the second argument runs once
        // the snapshot is written.
        games.saveOrLoad(new SaveGameRequest(new SnapshotContents("Game of today", state, null),
                () -> saved.add("saved"), null, false));
        assertEquals(9009, nextStarted().requestCode);
        // The picker answers with a new snapshot, so a fresh one is written.
        deliver(9009, Activity.RESULT_OK, new Intent().putExtra(NEW_SNAPSHOT, true));
        assertEquals(Collections.singletonList("saved"), saved);

        List<SnapshotContents> loaded = new ArrayList<>();
        // Load request: only the load callback and true matter, and the contents are a
        // placeholder.
        games.saveOrLoad(new SaveGameRequest(new SnapshotContents("now", new byte[0], null), null, loaded::add, true));
        ArrayList<SnapshotMetadata> listed = nextStarted().intent
                .getParcelableArrayListExtra("com.google.android.gms.games.SNAPSHOT_METADATA_LIST");
        // The last listed snapshot is the one just saved.
        deliver(9009, Activity.RESULT_OK, new Intent().putExtra(SNAPSHOT_METADATA, listed.get(listed.size() - 1)));

        // Exactly one load delivers the saved title and bytes.
        assertEquals(1, loaded.size());
        assertEquals("Game of today", loaded.get(0).title);
        assertArrayEquals(state, loaded.get(0).data);
    }

    @Test
    public void cloudLoadAfterSignOutDeliversNothing() {
        games.saveOrLoad(new SaveGameRequest(new SnapshotContents("A", new byte[] {1}, null), null, null, false));
        nextStarted();
        deliver(9009, Activity.RESULT_OK, new Intent().putExtra(NEW_SNAPSHOT, true));
        List<SnapshotContents> loaded = new ArrayList<>();
        games.saveOrLoad(new SaveGameRequest(new SnapshotContents("B", new byte[0], null), null, loaded::add, true));
        ArrayList<SnapshotMetadata> listed = nextStarted().intent
                .getParcelableArrayListExtra("com.google.android.gms.games.SNAPSHOT_METADATA_LIST");

        // Sign-out happens after the picker opened but before its answer arrives.
        StopConnectionTask.create(holder).run();
        deliver(9009, Activity.RESULT_OK, new Intent().putExtra(SNAPSHOT_METADATA, listed.get(0)));

        assertTrue(loaded.isEmpty());
    }

    @Test
    public void quickMatchStartsARankedGameWhoseTurnsReachTheService() {
        // A quick match starts at once, ranked and with one player.
        games.startQuickMatch();

        assertEquals(1, messages.size());
        GameMessage started = messages.get(0);
        assertTrue(started.ranked);
        assertEquals(1, started.players.size());
        byte[] turn = {4, 2};
        // A turn for the current game is kept, while a message for another game id does not
        // replace it.
        games.matchManager.onMessage(started.withSignature(turn));
        GameMessage otherGame = new GameMessage("another", started.turnPlayer, started.players, new byte[] {9}, 0, true);
        games.matchManager.onMessage(otherGame);

        // Resuming hands the current match to the app again, now with the latest turn.
        ResumeMatchTask.create(games).run();
        assertEquals(2, messages.size());
        assertEquals(started.gameId, messages.get(1).gameId);
        assertArrayEquals(turn, messages.get(1).signature);
    }

    @Test
    public void invitedMatchFinishesWithResultsAndIsRematched() {
        games.showPlayOnline();
        assertEquals(9022, nextStarted().requestCode);
        // The player picker answers with one invited friend, giving a two-player unranked match.
        deliver(9022, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("players", new ArrayList<>(Arrays.asList("friend"))));
        GameMessage started = messages.get(0);
        assertFalse(started.ranked);
        assertEquals(2, started.players.size());

        // A rematch before the game ends starts nothing.
        games.rematch();
        assertEquals(1, messages.size());

        // The end notice carries one result per player.
        games.matchManager.onGameEnd(new GameEndNotice(started.withSignature(new byte[] {1}),
                Arrays.asList(GameResult.WIN, GameResult.LOSS)));
        assertEquals(TurnBasedMatch.MATCH_STATUS_COMPLETE, games.matchManager.currentMatch.f());
        // After the end, rematch starts a new game with the same two players.
        games.rematch();

        assertEquals(2, messages.size());
        assertNotEquals(started.gameId, messages.get(1).gameId);
        assertEquals(2, messages.get(1).players.size());
    }

    @Test
    public void matchChosenInTheInboxIsLoaded() {
        games.startQuickMatch();
        games.showOnlineInvitations();
        // The inbox lists the matches, and the last one, the quick match started above, is chosen.
        ArrayList<TurnBasedMatch> inbox = nextStarted().intent
                .getParcelableArrayListExtra("com.google.android.gms.games.MATCHES");

        // The chosen match is loaded and handed to the app as a second message for the same game.
        deliver(9029, Activity.RESULT_OK, new Intent().putExtra("turn_based_match", inbox.get(inbox.size() - 1)));

        assertEquals(2, messages.size());
        assertEquals(messages.get(0).gameId, messages.get(1).gameId);
    }
}
