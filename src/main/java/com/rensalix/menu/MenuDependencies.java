/*
 * Holds ten providers as public final fields, covering text, widgets, store type, step, player
 * mode, flags, close config and game-night settings. It only stores them; an object is produced
 * only when a consumer calls get on the matching provider. MenuDependenciesFactory builds it.
 */
package com.rensalix.menu;

import com.rensalix.PlayerMode;
import com.rensalix.boardscreen.BoardScreen.Flags;
import com.rensalix.flow.Step;
import com.rensalix.i18n.TextManager;
import com.rensalix.store.StoreType;
import com.rensalix.bg.MenuWidgets;

import javax.inject.Provider;

import com.rensalix.menu.MenuPanel.CloseConfig;
import com.rensalix.menu.MenuPanel.DisabledFlag;
import com.rensalix.menu.MenuPanel.EnabledFlag;

public final class MenuDependencies {
  public final Provider<TextManager> stringsProvider;

  public final Provider<MenuWidgets> buttonFactoryProvider;

  public final Provider<StoreType> storeTypeProvider;

  public final Provider<Step> stepProvider;

  public final Provider<PlayerMode> playerModeProvider;

  public final Provider<EnabledFlag> enabledFlagProvider;

  public final Provider<Flags> flagsProvider;

  public final Provider<DisabledFlag> disabledFlagProvider;

  public final Provider<CloseConfig> closeConfigProvider;

  public final Provider<GameNightSettings> gameNightSettingsProvider;

  /**
   * Each argument goes to the field with the same name; MenuDependenciesFactory passes them in
   * this exact order.
   */
  public MenuDependencies(
      Provider<TextManager> stringsProvider,
      Provider<MenuWidgets> buttonFactoryProvider,
      Provider<StoreType> storeTypeProvider,
      Provider<Step> stepProvider,
      Provider<PlayerMode> playerModeProvider,
      Provider<EnabledFlag> enabledFlagProvider,
      Provider<Flags> flagsProvider,
      Provider<DisabledFlag> disabledFlagProvider,
      Provider<CloseConfig> closeConfigProvider,
      Provider<GameNightSettings> gameNightSettingsProvider) {
    this.stringsProvider = stringsProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.storeTypeProvider = storeTypeProvider;
    this.stepProvider = stepProvider;
    this.playerModeProvider = playerModeProvider;
    this.enabledFlagProvider = enabledFlagProvider;
    this.flagsProvider = flagsProvider;
    this.disabledFlagProvider = disabledFlagProvider;
    this.closeConfigProvider = closeConfigProvider;
    this.gameNightSettingsProvider = gameNightSettingsProvider;
  }
}
