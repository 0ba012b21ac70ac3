/*
 * Keyed score storage; load passes the value, or null, to a consumer.
 */
package com.rensalix.leaderboard;

import com.rensalix.util.function.Consumer;

public interface ScoreStore {
    Long get(final String key);

    void put(final String key, final long score);

    void load(final String key, final Consumer<Long> consumer);
}
