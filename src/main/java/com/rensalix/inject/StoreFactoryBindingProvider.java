/*
 * Dagger factory for StoreFactoryBinding that resolves LeaderboardHelperDeps on each get and
 * passes it to provideStoreFactoryBinding.
 */
package com.rensalix.inject;

import com.rensalix.gameservices.LeaderboardHelper.LeaderboardHelperDeps;
import com.rensalix.leaderboard.StoreFactoryBinding;

public final class StoreFactoryBindingProvider implements dagger.internal.Factory<StoreFactoryBinding> {
  private final AppProviders module;

  private final javax.inject.Provider<LeaderboardHelperDeps> leaderboardHelperDeps;

  public StoreFactoryBindingProvider(
      AppProviders module, javax.inject.Provider<LeaderboardHelperDeps> leaderboardHelperDeps) {
    this.module = module;
    this.leaderboardHelperDeps = leaderboardHelperDeps;
  }

  @Override
  public StoreFactoryBinding get() {
    // The deps are fetched before the provider method is called, and a null binding is rejected
    // with NullPointerException instead of being injected.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideStoreFactoryBinding(leaderboardHelperDeps.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
