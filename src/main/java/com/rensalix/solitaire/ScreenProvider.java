/*
 * Dagger factory that wraps the current MainScreenProviders in a new ScreenFactory and returns it
 * as the MenuFactory. The individual providers are only read later, when that factory's create is
 * called.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.MainScreenProviders;
import com.rensalix.menu.MenuFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenProvider implements Factory {
  private final SolitaireModule module;

  private final Provider<MainScreenProviders> screenFactoryProvider;

  @Override
  public final Object get() {
    MainScreenProviders providers = screenFactoryProvider.get();
    return (MenuFactory) Preconditions.checkNotNull(new ScreenFactory(providers),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenProvider(
      SolitaireModule module,
      Provider<MainScreenProviders> screenFactoryProvider) {
    this.module = module;
    this.screenFactoryProvider = screenFactoryProvider;
  }
}
