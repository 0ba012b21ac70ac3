package com.rensalix.menu;

import com.rensalix.i18n.TextManager;
import com.rensalix.bg.MenuWidgets;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes both providers through unchanged; nothing is resolved until they are used.
 */
public final class MenuDependencies2Factory implements Factory<MenuDependencies2> {
  private final Provider<TextManager> uiSkinProvider;

  private final Provider<MenuWidgets> uiFactoryProvider;

  public MenuDependencies2Factory(
      Provider<TextManager> uiSkinProvider, Provider<MenuWidgets> uiFactoryProvider) {
    this.uiSkinProvider = uiSkinProvider;
    this.uiFactoryProvider = uiFactoryProvider;
  }

  @Override
  public MenuDependencies2 get() {
    return new MenuDependencies2(uiSkinProvider, uiFactoryProvider);
  }
}
