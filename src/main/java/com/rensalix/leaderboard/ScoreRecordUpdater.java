/*
 * Consumer that copies a loaded score into a ScoreRecord's remoteValue; null is ignored, leaving
 * the previous or default value in place.
 */
package com.rensalix.leaderboard;

import com.rensalix.util.function.Consumer;

public final class ScoreRecordUpdater implements Consumer<Long> {
    @Override
    public final void accept(final Long v) {
        if (v != null) {
            record.remoteValue = v;
        }
    }

    public ScoreRecordUpdater(final ScoreRecord record) {
        this.record = record;
    }

    private final ScoreRecord record;
}
