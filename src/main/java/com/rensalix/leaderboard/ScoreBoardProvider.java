package com.rensalix.leaderboard;

import com.rensalix.gameservices.LeaderboardConfigProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ScoreBoard on every get call from the three injected providers.
 */
public final class ScoreBoardProvider implements Factory {
    @Override
    public final Object get() {
        // Each provider is resolved at call time, not at construction.
        return new ScoreBoard(holderProvider.get(), bindingProvider.get(), configProvider.get());
    }

    public ScoreBoardProvider(final Provider<StoreFactoryWrapper> holderProvider, final Provider<StoreFactoryBinding> bindingProvider, final Provider<LeaderboardConfigProvider> configProvider) {
        this.holderProvider = holderProvider;
        this.bindingProvider = bindingProvider;
        this.configProvider = configProvider;
    }

    private final Provider<StoreFactoryWrapper> holderProvider;
    private final Provider<StoreFactoryBinding> bindingProvider;
    private final Provider<LeaderboardConfigProvider> configProvider;
}
