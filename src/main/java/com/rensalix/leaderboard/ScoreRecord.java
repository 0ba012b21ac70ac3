/*
 * Tracks one leaderboard's best score. localValue holds the best submitted or restored here,
 * remoteValue is set from outside by ScoreRecordUpdater, and getBest returns the better of the two
 * under the config's order. submit writes to the local store only on improvement but forwards
 * every score to the mirror.
 */
package com.rensalix.leaderboard;

public final class ScoreRecord {
    public final ScoreStore store;
    public final ScoreStore mirror;
    public final LeaderboardConfig config;
    private long localValue;
    long remoteValue;

    public ScoreRecord(final ScoreStore store, final ScoreStore mirror, final LeaderboardConfig config) {
        this.store = store;
        this.mirror = mirror;
        this.config = config;
        // MINIMUM starts at 99999999 so the first real score beats it; any other order starts at
        // 0.
        this.localValue = defaultFor(config.order);
        this.remoteValue = defaultFor(config.order);
    }

    /**
     * MINIMUM example: from 99999999, submitting 42 saves 42 locally; a later 50 is not saved
     * locally but still reaches the mirror.
     */
    public final void submit(final long score) {
        if (this.store != null) {
            if (this.config.order == ScoreOrder.MAXIMUM) {
                if (score > this.localValue) {
                    this.localValue = score;
                    this.store.put(this.config.key, score);
                }
            } else if (score < this.localValue) {
                this.localValue = score;
                this.store.put(this.config.key, score);
            }
        }
        if (this.mirror != null) {
            this.mirror.put(this.config.key, score);
        }
    }

    /**
     * Takes a stored local best back without writing it anywhere.
     */
    final void restore(final long score) {
        if (this.config.order == ScoreOrder.MAXIMUM ? score > this.localValue : score < this.localValue) {
            this.localValue = score;
        }
    }

    public final long getBest() {
        if (this.config.order == ScoreOrder.MAXIMUM) {
            return Math.max(this.localValue, this.remoteValue);
        }
        return Math.min(this.localValue, this.remoteValue);
    }

    private static long defaultFor(final int order) {
        return (order == ScoreOrder.MINIMUM) ? 99999999L : 0L;
    }
}
