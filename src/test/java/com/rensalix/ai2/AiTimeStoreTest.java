/*
 * Checks that AiTimeStore credits each game only once toward the single-player total while still
 * passing raw times to the per-difficulty board. The test swaps the current session by reflection
 * to start a new game and backs the store's judged-game record with an in-memory set. It also
 * overrides judge so HARD times count triple. After three recordTime calls spread over two games,
 * it reads both high scores back from the GamesServiceController the store reports to.
 */
package com.rensalix.ai2;

import static org.junit.Assert.assertEquals;

import com.rensalix.engine.DifficultyHolder;
import com.rensalix.gameservices.AiOpponentProvider;
import com.rensalix.gameservices.GamesServiceController;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.leaderboard.LeaderboardConfig;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.player.IdlePlayer;
import com.rensalix.player.MessageCallback;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.session.GameSession;
import com.rensalix.session.SessionHolder;
import com.rensalix.util.lazy.Lazy;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import persistence.FlagStore;

/**
 * Difficulty points: each finished game adds its judged points to the SINGLE total once.
 */
public class AiTimeStoreTest {
    /**
     * Backs the FlagStore below: a HashSet add returns false for a key already present, which is
     * how setFlag reports a repeat.
     */
    private final Set<String> flags = new HashSet<>();
    private final SessionHolder sessions = new SessionHolder();

    private void play(String gameId) throws ReflectiveOperationException {
        // The holder's session is a private field, so it is set by reflection; each call installs
        // a fresh GameSession, making the given id the current game.
        Field session = SessionHolder.class.getDeclaredField("session");
        session.setAccessible(true);
        session.set(sessions, new GameSession(gameId,
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF),
                new IdlePlayer(GameSide.FIRST, gameId), new IdlePlayer(GameSide.SECOND, gameId)));
    }

    @Test
    public void judgedPointsAddUpOncePerGame() throws ReflectiveOperationException {
        Map<AIDifficulty, LeaderboardConfig> boards = new HashMap<>();
        boards.put(AIDifficulty.EASY, LeaderboardConfig.parse("easy"));
        boards.put(AIDifficulty.HARD, LeaderboardConfig.parse("hard"));
        // Left without a value, since this test plays no online match.
        Lazy<MessageCallback> noMatches = new Lazy<>();
        GamesServiceController services = new GamesServiceController(new LoggerFactoryImpl(), noMatches,
                new AiOpponentProvider(boards, LeaderboardConfig.parse("single")));
        FlagStore judged = new FlagStore() {
            @Override
            public boolean setFlag(String key) {
                return flags.add(key);
            }

            @Override
            public boolean removeKey(String key) {
                return flags.remove(key);
            }

            @Override
            public boolean hasKey(String key) {
                return flags.contains(key);
            }
        };
        AiTimeStore store = new AiTimeStore(new LoggerFactoryImpl(), services, judged, sessions,
                new DifficultyHolder(Arrays.asList(AIDifficulty.EASY, AIDifficulty.HARD))) {
            @Override
            public long judge(AIDifficulty difficulty, long time) {
                // HARD 20 judges to 60 here, while EASY 15 stays 15.
                return difficulty == AIDifficulty.HARD ? 3 * time : time;
            }

            @Override
            public String getKey() {
                // A fixed key for the store's judged-game flags.
                return "M";
            }
        };

        play("game-1");
        store.recordTime(AIDifficulty.HARD, 20);
        store.recordTime(AIDifficulty.HARD, 25);
        play("game-2");
        store.recordTime(AIDifficulty.EASY, 15);

        // 75 is 60 from the first HARD record of game-1 plus 15 from game-2; had the second HARD
        // record, 25, been judged too, it would have added 75 more.
        assertEquals(75, services.getHighScore(GameMode.SINGLE));
        // The HARD board holds 25, the raw time of the second record: per-difficulty times are not
        // judged, and a repeat within one game still reaches them.
        assertEquals(25, services.getHighScore(GameMode.of("HARD")));
    }
}
