/*
 * Dagger factory that builds a new ScoreBoard on every get call. It resolves the local store
 * factory, the mirror store factory and the LeaderboardConfigProvider from their providers at that
 * moment, in the order the ScoreBoard constructor takes them, so each board sees whatever those
 * bindings supply then.
 */
package com.rensalix.leaderboard;

import com.rensalix.gameservices.LeaderboardConfigProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScoreBoardProvider implements Factory {
    @Override
    public final Object get() {
        return new ScoreBoard(localStoreFactoryProvider.get(), mirrorStoreFactoryProvider.get(), configProvider.get());
    }

    public ScoreBoardProvider(final Provider<StoreFactoryWrapper> localStoreFactoryProvider, final Provider<StoreFactoryBinding> mirrorStoreFactoryProvider, final Provider<LeaderboardConfigProvider> configProvider) {
        this.localStoreFactoryProvider = localStoreFactoryProvider;
        this.mirrorStoreFactoryProvider = mirrorStoreFactoryProvider;
        this.configProvider = configProvider;
    }

    private final Provider<StoreFactoryWrapper> localStoreFactoryProvider;
    private final Provider<StoreFactoryBinding> mirrorStoreFactoryProvider;
    private final Provider<LeaderboardConfigProvider> configProvider;
}
