/*
 * Dagger factory for StoreFactoryWrapper: each get fetches a LeaderboardStore from its provider
 * and wraps it through provideStoreFactoryWrapper.
 */
package com.rensalix.inject;

import com.rensalix.leaderboard.LeaderboardStore;
import com.rensalix.leaderboard.StoreFactoryWrapper;

public final class StoreFactoryWrapperProvider implements dagger.internal.Factory<StoreFactoryWrapper> {
  private final AppProviders module;

  private final javax.inject.Provider<LeaderboardStore> leaderboardStoreProvider;

  public StoreFactoryWrapperProvider(
      AppProviders module, javax.inject.Provider<LeaderboardStore> leaderboardStoreProvider) {
    this.module = module;
    this.leaderboardStoreProvider = leaderboardStoreProvider;
  }

  @Override
  public StoreFactoryWrapper get() {
    // The store is resolved first, on every call, and a null wrapper from
    // provideStoreFactoryWrapper throws NullPointerException with the quoted message.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideStoreFactoryWrapper(leaderboardStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
