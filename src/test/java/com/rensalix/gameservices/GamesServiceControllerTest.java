/*
 * These tests exercise the offline game services built by controller(). That controller sends
 * every GameMessage into the messages list and gets an AiOpponentProvider with a "hard"
 * leaderboard kept in ScoreOrder.MINIMUM plus a board parsed from "single". The tests check three
 * things: that the best score follows each board's order, that a save made while
 * isSavingSupported() is false still loads back, and that a quick match delivers a single ranked
 * two-player message.
 */
package com.rensalix.gameservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rensalix.leaderboard.GameMode;
import com.rensalix.leaderboard.LeaderboardConfig;
import com.rensalix.leaderboard.ScoreOrder;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.player.GameMessage;
import com.rensalix.player.MessageCallback;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.util.lazy.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The offline game services, used when the store is not Google Play.
 */
public class GamesServiceControllerTest {
    private final List<GameMessage> messages = new ArrayList<>();
    /**
     * A mode named after HARD, so it maps to the "hard" leaderboard, where a lower score is the
     * better one.
     */
    private final GameMode fastest = GameMode.of(AIDifficulty.HARD.name());

    private GamesServiceController controller() {
        Lazy<MessageCallback> callback = new Lazy<>();
        // The autoStart flag is ignored, and each message is only recorded for the assertions.
        callback.setValue((message, autoStart) -> messages.add(message));
        return new GamesServiceController(new LoggerFactoryImpl(), callback, new AiOpponentProvider(
                Collections.singletonMap(AIDifficulty.HARD, new LeaderboardConfig("hard", "hard", ScoreOrder.MINIMUM)),
                LeaderboardConfig.parse("single")));
    }

    @Test
    public void bestScoreFollowsTheLeaderboardOrder() {
        GameServices services = controller();

        services.submitScore(GameMode.SINGLE, 40);
        services.submitScore(GameMode.SINGLE, 30);
        services.submitScore(fastest, 95);
        services.submitScore(fastest, 120);

        // The SINGLE board keeps 40 over the later 30, so on this board the higher score is the
        // best.
        assertEquals(40, services.getHighScore(GameMode.SINGLE));
        // The hard board keeps 95 over the later 120 because its order is MINIMUM.
        assertEquals(95, services.getHighScore(fastest));
    }

    @Test
    public void savedGameIsLoadedBack() {
        GameServices services = controller();
        List<SnapshotContents> loaded = new ArrayList<>();
        SnapshotContents game = new SnapshotContents("Game 1", new byte[] {7, 7}, null);

        assertFalse(services.isSavingSupported());
        // A load request, marked by true, made before anything is saved hands nothing to the
        // consumer.
        services.saveOrLoad(new SaveGameRequest(null, null, loaded::add, true));
        assertTrue(loaded.isEmpty());
        // A request carrying contents and false stores the game, so the load that follows returns
        // it.
        services.saveOrLoad(new SaveGameRequest(game, () -> { }, null, false));
        services.saveOrLoad(new SaveGameRequest(null, null, loaded::add, true));

        assertEquals("Game 1", loaded.get(0).title);
        assertArrayEquals(new byte[] {7, 7}, loaded.get(0).data);
    }

    @Test
    public void quickMatchHandsASimulatedRankedMatchToTheGame() {
        controller().startQuickMatch();

        // The quick match reaches the game as exactly one message through the callback.
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).ranked);
        assertEquals(2, messages.get(0).players.size());
    }
}
