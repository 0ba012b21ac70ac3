/*
 * Runnable that opens the "leaderboard" preferences through Gdx.app and stores them in the given
 * LeaderboardStore, whose reads give null and whose writes are dropped until it runs.
 */
package com.rensalix.leaderboard;

import com.badlogic.gdx.Gdx;

final class PreferencesLoader implements Runnable {
    @Override
    public final void run() {
        this.store.preferences = Gdx.app.getPreferences("leaderboard");
    }

    private PreferencesLoader(final LeaderboardStore store) {
        this.store = store;
    }

    public static Runnable create(final LeaderboardStore store) {
        return new PreferencesLoader(store);
    }

    private final LeaderboardStore store;
}
