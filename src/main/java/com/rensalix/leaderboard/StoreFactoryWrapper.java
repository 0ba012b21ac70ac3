/*
 * Holds the factory ScoreBoard uses for the local stores of local modes.
 */
package com.rensalix.leaderboard;

public final class StoreFactoryWrapper {
    final ScoreStoreFactory factory;

    public StoreFactoryWrapper(final ScoreStoreFactory factory) {
        this.factory = factory;
    }
}
