/*
 * Holds the factory ScoreBoard uses for every mode's mirror store.
 */
package com.rensalix.leaderboard;

public final class StoreFactoryBinding {
    final ScoreStoreFactory factory;

    public StoreFactoryBinding(final ScoreStoreFactory factory) {
        this.factory = factory;
    }
}
