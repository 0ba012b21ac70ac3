package com.rensalix.inject;

import android.content.Context;

import com.rensalix.ads.AdConfig;
import com.rensalix.ads.AdMobBanner;

/**
 * Dagger factory for AdMobBanner, built from the Context and the ad unit ids on every get() call.
 */
public final class AdMobBannerFactory implements dagger.internal.Factory<AdMobBanner> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AdConfig> adConfigProvider;

  public AdMobBannerFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdConfig> adConfigProvider) {
    this.contextProvider = contextProvider;
    this.adConfigProvider = adConfigProvider;
  }

  @Override
  public AdMobBanner get() {
    // Neither provider's result is null-checked. The AdMobBanner constructor gets exactly what the
    // providers return.
    return new AdMobBanner(contextProvider.get(), adConfigProvider.get());
  }
}
