/*
 * Dagger factory for RatingOpener: each get resolves the store type and three rating-related
 * dependencies, then lets provideRatingOpener build the result from all four.
 */
package com.rensalix.inject;

import app.store.GooglePlayRatingOpener;
import app.store.OtherStoreRatingOpener;
import app.store.RatingOpener;
import app.store.StoreRater;
import com.rensalix.store.StoreType;

public final class RatingOpenerProvider implements dagger.internal.Factory<RatingOpener> {
  private final AppProviders module;

  private final javax.inject.Provider<StoreType> storeType;

  private final javax.inject.Provider<GooglePlayRatingOpener> googlePlayRatingOpener;

  private final javax.inject.Provider<StoreRater> storeRater;

  private final javax.inject.Provider<OtherStoreRatingOpener> otherStoreRatingOpener;

  public RatingOpenerProvider(
      AppProviders module, javax.inject.Provider<StoreType> storeType,
      javax.inject.Provider<GooglePlayRatingOpener> googlePlayRatingOpener, javax.inject.Provider<StoreRater> storeRater,
      javax.inject.Provider<OtherStoreRatingOpener> otherStoreRatingOpener) {
    this.module = module;
    this.storeType = storeType;
    this.googlePlayRatingOpener = googlePlayRatingOpener;
    this.storeRater = storeRater;
    this.otherStoreRatingOpener = otherStoreRatingOpener;
  }

  @Override
  public RatingOpener get() {
    // All four providers are called on each get, in argument order, before provideRatingOpener
    // runs, so every one of these dependencies must be resolvable whenever a RatingOpener is
    // requested; a null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideRatingOpener(
            storeType.get(), googlePlayRatingOpener.get(), storeRater.get(), otherStoreRatingOpener.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
