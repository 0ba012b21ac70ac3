package com.rensalix.inject;

import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.GamesManager;
import com.rensalix.gameservices.GamesServiceController;
import com.rensalix.store.StoreType;

/**
 * Dagger factory for GameStorage; the store type, services holder and controller are all passed to
 * provideGameStorage.
 */
public final class GameServicesProvider implements dagger.internal.Factory<GameServices> {
  private final AppProviders module;

  private final javax.inject.Provider<StoreType> storeTypeProvider;

  private final javax.inject.Provider<GamesManager> gameServicesHolderProvider;

  private final javax.inject.Provider<GamesServiceController> gamesServiceControllerProvider;

  public GameServicesProvider(
      AppProviders module,
      javax.inject.Provider<StoreType> storeTypeProvider,
      javax.inject.Provider<GamesManager> gameServicesHolderProvider,
      javax.inject.Provider<GamesServiceController> gamesServiceControllerProvider) {
    this.module = module;
    this.storeTypeProvider = storeTypeProvider;
    this.gameServicesHolderProvider = gameServicesHolderProvider;
    this.gamesServiceControllerProvider = gamesServiceControllerProvider;
  }

  @Override
  public GameServices get() {
    // Each get() fetches all three dependencies first, then calls provideGameStorage; a null
    // storage throws NullPointerException rather than being injected.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideGameStorage(
            storeTypeProvider.get(),
            gameServicesHolderProvider.get(),
            gamesServiceControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
