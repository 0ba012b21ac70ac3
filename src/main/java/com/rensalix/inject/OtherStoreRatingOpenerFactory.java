package com.rensalix.inject;

import app.store.OtherStoreRatingOpener;

/**
 * Dagger factory for OtherStoreRatingOpener; it takes no inputs, so one shared instance serves
 * every caller.
 */
public final class OtherStoreRatingOpenerFactory
    implements dagger.internal.Factory<OtherStoreRatingOpener> {
  private static final OtherStoreRatingOpenerFactory INSTANCE = new OtherStoreRatingOpenerFactory();

  public static OtherStoreRatingOpenerFactory create() {
    return INSTANCE;
  }

  /**
   * The factory is shared, but every call gives a new opener. No null check is needed, since a
   * constructor cannot return null.
   */
  @Override
  public OtherStoreRatingOpener get() {
    return new OtherStoreRatingOpener();
  }
}
