/*
 * Dagger factory that exposes the ShareHelper binding by passing a ShareIntentHelper from its
 * provider to provideShareHelper.
 */
package com.rensalix.inject;

import app.store.ShareHelper;

public final class ShareHelperProvider implements dagger.internal.Factory<ShareHelper> {
  private final AppProviders module;

  private final javax.inject.Provider<ShareIntentHelper> shareIntentHelperProvider;

  public ShareHelperProvider(
      AppProviders module, javax.inject.Provider<ShareIntentHelper> shareIntentHelperProvider) {
    this.module = module;
    this.shareIntentHelperProvider = shareIntentHelperProvider;
  }

  @Override
  public ShareHelper get() {
    // A new ShareIntentHelper is requested on every get, and a null from provideShareHelper throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideShareHelper(shareIntentHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
