/*
 * Keeps a best time per AI difficulty and submits each recorded time to that difficulty's
 * leaderboard mode. Once per session id and subclass key, it also adds judged points to the SINGLE
 * mode score. The constructor fills difficultyTimes from each difficulty's stored high score.
 * Subclasses supply judge, which turns a difficulty and a time into points, and getKey, which
 * keeps their awards apart.
 */
package com.rensalix.ai2;

import com.rensalix.engine.DifficultyHolder;
import com.rensalix.gameservices.GameServices;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.session.SessionHolder;

import persistence.FlagStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps per-difficulty best times and adds judged points to the SINGLE total once per game and
 * key.
 */
public abstract class AiTimeStore {
    private final Logger logger;
    private final GameServices store;
    /**
     * Persistent flags; once a key is set here, later calls with the same session and subclass key
     * add no more points.
     */
    protected final FlagStore judgedFlags;
    protected final SessionHolder sideProvider;
    /**
     * Holds the high score read back from the game services for each difficulty, not the raw times
     * passed to recordTime.
     */
    public final Map<AIDifficulty, Long> difficultyTimes;

    public AiTimeStore(final LoggerFactory loggerFactory, final GameServices store, final FlagStore judgedFlags, final SessionHolder sideProvider, final DifficultyHolder difficultyHolder) {
        logger = loggerFactory.getLogger(getClass());
        this.store = store;
        this.judgedFlags = judgedFlags;
        this.sideProvider = sideProvider;
        difficultyTimes = new HashMap<AIDifficulty, Long>();
        for (final AIDifficulty difficulty : difficultyHolder.difficulties) {
            difficultyTimes.put(difficulty, loadTime(difficulty));
        }
    }

    public final void recordTime(final AIDifficulty difficulty, final long time) {
        // The map entry is re-read before the new time is submitted, so it holds the score as it
        // stood before this call.
        difficultyTimes.put(difficulty, loadTime(difficulty));
        store.submitScore(GameMode.of(difficulty.name()), time);
        // Keyed by game id and subclass key, so each pair scores only once.
        final String key = "store_judged_" + sideProvider.getSession().id + "_" + getKey();
        // Each key adds its judged points to the SINGLE total only once.
        if (key != null && !judgedFlags.hasKey(key)) {
            judgedFlags.setFlag(key);
            final long pointBaseline = store.getHighScore(GameMode.SINGLE);
            final long points = judge(difficulty, time);
            // Builds the new total by adding to the current SINGLE high score: a stored 1200 plus
            // a judged 50 submits 1250.
            final long newPoints = pointBaseline + points;
            store.submitScore(GameMode.SINGLE, newPoints);
        }
    }

    private long loadTime(final AIDifficulty difficulty) {
        return store.getHighScore(GameMode.of(difficulty.name()));
    }

    public abstract long judge(AIDifficulty difficulty, long time);

    public abstract String getKey();
}
