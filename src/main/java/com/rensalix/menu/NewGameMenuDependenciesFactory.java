/*
 * Dagger factory that keeps two providers and, on each get call, wraps those same provider objects
 * in a new NewGameMenuDependencies without asking them for values.
 */
package com.rensalix.menu;

import com.rensalix.i18n.TextManager;
import com.rensalix.bg.MenuWidgets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGameMenuDependenciesFactory implements Factory<NewGameMenuDependencies> {
  private final Provider<TextManager> uiSkinProvider;

  private final Provider<MenuWidgets> uiFactoryProvider;

  public NewGameMenuDependenciesFactory(
      Provider<TextManager> uiSkinProvider, Provider<MenuWidgets> uiFactoryProvider) {
    this.uiSkinProvider = uiSkinProvider;
    this.uiFactoryProvider = uiFactoryProvider;
  }

  @Override
  public NewGameMenuDependencies get() {
    return new NewGameMenuDependencies(uiSkinProvider, uiFactoryProvider);
  }
}
