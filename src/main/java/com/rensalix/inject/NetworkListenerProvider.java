/*
 * Dagger factory for NetworkListener that resolves a TurnBasedMatchHelper on each get and hands it
 * to provideNetworkListener.
 */
package com.rensalix.inject;

import com.rensalix.gameservices.TurnBasedMatchHelper;
import com.rensalix.player.NetworkListener;

public final class NetworkListenerProvider implements dagger.internal.Factory<NetworkListener> {
  private final AppProviders module;

  private final javax.inject.Provider<TurnBasedMatchHelper> turnBasedMatchHelperProvider;

  public NetworkListenerProvider(
      AppProviders module, javax.inject.Provider<TurnBasedMatchHelper> turnBasedMatchHelperProvider) {
    this.module = module;
    this.turnBasedMatchHelperProvider = turnBasedMatchHelperProvider;
  }

  @Override
  public NetworkListener get() {
    // The helper is fetched before the provider method runs, and a null listener is rejected with
    // NullPointerException rather than injected.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideNetworkListener(turnBasedMatchHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
