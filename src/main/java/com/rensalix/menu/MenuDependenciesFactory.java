/*
 * Dagger factory that keeps the same ten providers as MenuDependencies and passes them on
 * unchanged each time get is called. It hands over the provider objects themselves, not values
 * taken from them, so nothing is resolved when the factory is built or when get runs.
 */
package com.rensalix.menu;

import com.rensalix.PlayerMode;
import com.rensalix.boardscreen.BoardScreen.Flags;
import com.rensalix.flow.Step;
import com.rensalix.i18n.TextManager;
import com.rensalix.store.StoreType;
import com.rensalix.bg.MenuWidgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.rensalix.menu.MenuPanel.CloseConfig;
import com.rensalix.menu.MenuPanel.DisabledFlag;
import com.rensalix.menu.MenuPanel.EnabledFlag;

public final class MenuDependenciesFactory implements Factory<MenuDependencies> {
  private final Provider<TextManager> stringsProvider;

  private final Provider<MenuWidgets> buttonFactoryProvider;

  private final Provider<StoreType> storeTypeProvider;

  private final Provider<Step> stepProvider;

  private final Provider<PlayerMode> playerModeProvider;

  private final Provider<EnabledFlag> enabledFlagProvider;

  private final Provider<Flags> flagsProvider;

  private final Provider<DisabledFlag> disabledFlagProvider;

  private final Provider<CloseConfig> closeConfigProvider;

  private final Provider<GameNightSettings> gameNightSettingsProvider;

  /**
   * Only stores the providers; none of them is asked for a value here.
   */
  public MenuDependenciesFactory(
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

  @Override
  public MenuDependencies get() {
    // Each call returns a new MenuDependencies that shares these providers. The arguments are
    // positional, but their distinct Provider types make a swapped order fail to compile.
    return new MenuDependencies(
        stringsProvider,
        buttonFactoryProvider,
        storeTypeProvider,
        stepProvider,
        playerModeProvider,
        enabledFlagProvider,
        flagsProvider,
        disabledFlagProvider,
        closeConfigProvider,
        gameNightSettingsProvider);
  }
}
