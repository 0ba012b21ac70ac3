/*
 * Builds one ScoreRecord per game mode from the configs the LeaderboardConfigProvider returns.
 * Every record gets a mirror store from the second factory, and only modes flagged local also get
 * a store from the first factory. restoreLocalBests is called once those stores can read, so saved
 * bests raise the records' local values.
 */
package com.rensalix.leaderboard;

import com.rensalix.gameservices.LeaderboardConfigProvider;

import java.util.HashMap;
import java.util.Map;

public final class ScoreBoard {
    public final Map<GameMode, ScoreRecord> items = new HashMap<>();

    public ScoreBoard(final StoreFactoryWrapper localStoreFactory,
                            final StoreFactoryBinding mirrorStoreFactory,
                            final LeaderboardConfigProvider configProvider) {
        // With a null provider the map stays empty and getItem returns null for every mode.
        if (configProvider != null) {
            for (final Map.Entry<GameMode, LeaderboardConfig> pair : configProvider.getLeaderboardConfigs()
                    .entrySet()) {
                final LeaderboardConfig config = pair.getValue();
                final GameMode key = pair.getKey();
                // Only locally stored modes get a local store.
                final ScoreStore local = key.local ? localStoreFactory.factory.createStore(config) : null;
                items.put(key, new ScoreRecord(
                        local,
                        mirrorStoreFactory.factory.createStore(config),
                        config
                ));
            }
        }
    }

    public final ScoreRecord getItem(final GameMode mode) {
        // Null for any mode that had no config.
        return items.get(mode);
    }

    /**
     * Reads each record's local best back from its store, once the stores are open, so a best
     * from an earlier run counts again.
     */
    public final void restoreLocalBests() {
        for (final ScoreRecord item : items.values()) {
            if (item.store != null) {
                item.store.load(item.config.key, value -> {
                    // Null means nothing was saved, so the record keeps its default; restore
                    // itself ignores values that are no better.
                    if (value != null) {
                        item.restore(value);
                    }
                });
            }
        }
    }
}
