/*
 * Dagger factory for LanguageProvider: each get obtains a DefaultLanguageProvider from its
 * provider and passes it to provideLanguageProvider, whose result becomes the binding.
 */
package com.rensalix.inject;

import com.rensalix.locale.DefaultLanguageProvider;
import com.rensalix.locale.LanguageProvider;

public final class LanguageProviderProvider implements dagger.internal.Factory<LanguageProvider> {
  private final AppProviders module;

  private final javax.inject.Provider<DefaultLanguageProvider> defaultLanguageProvider;

  public LanguageProviderProvider(
      AppProviders module,
      javax.inject.Provider<DefaultLanguageProvider> defaultLanguageProvider) {
    this.module = module;
    this.defaultLanguageProvider = defaultLanguageProvider;
  }

  @Override
  public LanguageProvider get() {
    // A null return from provideLanguageProvider fails here with NullPointerException carrying the
    // quoted message.
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideLanguageProvider(defaultLanguageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
