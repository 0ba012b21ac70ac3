/*
 * Holds two providers as public fields: the TextManager provider in uiSkin and the MenuWidgets
 * provider in uiFactory.
 */
package com.rensalix.menu;

import com.rensalix.i18n.TextManager;
import com.rensalix.bg.MenuWidgets;

import javax.inject.Provider;

public final class NewGameMenuDependencies {
  public final Provider<TextManager> uiSkin;

  public final Provider<MenuWidgets> uiFactory;

  public NewGameMenuDependencies(
      Provider<TextManager> uiSkin, Provider<MenuWidgets> uiFactory) {
    this.uiSkin = uiSkin;
    this.uiFactory = uiFactory;
  }
}
