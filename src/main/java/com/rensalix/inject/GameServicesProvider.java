package com.rensalix.inject;

import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.GamesManager;
import com.rensalix.gameservices.GamesServiceController;
import com.rensalix.store.StoreType;

/**
 * Dagger factory for GameServices; the store type, services holder and controller are all passed to
 * provideGameServices.
 */
public final class GameServicesProvider implements dagger.internal.Factory<GameServices> {
  /**
   * Only stored: provideGameServices is static, so get() never reads the module.
   */
  private final AppProviders module;

  private final javax.inject.Provider<StoreType> storeTypeProvider;

  private final javax.inject.Provider<GamesManager> gamesManagerProvider;

  private final javax.inject.Provider<GamesServiceController> gamesServiceControllerProvider;

  /**
   * The three providers are kept unresolved. Nothing is fetched until get(), and every get()
   * fetches all three again, in argument order.
   */
  public GameServicesProvider(
      AppProviders module,
      javax.inject.Provider<StoreType> storeTypeProvider,
      javax.inject.Provider<GamesManager> gamesManagerProvider,
      javax.inject.Provider<GamesServiceController> gamesServiceControllerProvider) {
    this.module = module;
    this.storeTypeProvider = storeTypeProvider;
    this.gamesManagerProvider = gamesManagerProvider;
    this.gamesServiceControllerProvider = gamesServiceControllerProvider;
  }

  @Override
  public GameServices get() {
    // Each get() fetches all three dependencies first, then calls provideGameServices; a null
    // result throws NullPointerException rather than being injected.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideGameServices(
            storeTypeProvider.get(),
            gamesManagerProvider.get(),
            gamesServiceControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
