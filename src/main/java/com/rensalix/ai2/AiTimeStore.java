package com.rensalix.ai2;

import com.rensalix.engine.DifficultyHolder;
import com.rensalix.gameservices.LeaderboardStore;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.session.SessionHolder;

import storage.KeySet;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps per-difficulty best times and adds judged points to the SINGLE total once per side and
 * key.
 */
public abstract class AiTimeStore {
    private final Logger logger;
    private final LeaderboardStore store;
    protected final KeySet judgedFlags;
    protected final SessionHolder sideProvider;
    public final Map<AIDifficulty, Long> difficultyTimes;

    public AiTimeStore(final LoggerFactory loggerFactory, final LeaderboardStore store, final KeySet judgedFlags, final SessionHolder sideProvider, final DifficultyHolder difficultyHolder) {
        logger = loggerFactory.getLogger(getClass());
        this.store = store;
        this.judgedFlags = judgedFlags;
        this.sideProvider = sideProvider;
        // Filled once from the store for every known difficulty.
        difficultyTimes = new HashMap<AIDifficulty, Long>();
        for (final AIDifficulty difficulty : difficultyHolder.difficulties) {
            difficultyTimes.put(difficulty, loadTime(difficulty));
        }
    }

    /**
     * The map gets the stored value read before the new time is written, so it lags one call
     * behind.
     */
    public final void recordTime(final AIDifficulty difficulty, final long time) {
        difficultyTimes.put(difficulty, loadTime(difficulty));
        store.setTime(GameMode.of(difficulty.name()), time);
        // Keyed by session side and subclass key, so each pair scores only once.
        final String key = "store_judged_" + sideProvider.getSession().side + "_" + getKey();
        // Each key adds its judged points to the SINGLE total only once.
        if (key != null && !judgedFlags.contains(key)) {
            // Marked before scoring, so a failure below still blocks a second award.
            judgedFlags.add(key);
            final long pointBaseline = store.getTime(GameMode.SINGLE);
            final long points = judge(difficulty, time);
            // Example: baseline 40 plus judged 15 stores 55.
            final long newPoints = pointBaseline + points;
            store.setTime(GameMode.SINGLE, newPoints);
        }
    }

    private long loadTime(final AIDifficulty difficulty) {
        return store.getTime(GameMode.of(difficulty.name()));
    }

    public abstract long judge(AIDifficulty difficulty, long time);

    public abstract String getKey();
}
