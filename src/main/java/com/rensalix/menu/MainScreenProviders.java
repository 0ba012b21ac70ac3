/*
 * Bundles five javax.inject Providers for strings, button factory, game settings, difficulty
 * configurator and difficulty holder into one object with public final fields. The providers are
 * stored without being called, so each dependency is obtained only when someone calls get() on its
 * field.
 */
package com.rensalix.menu;

import com.rensalix.engine.DifficultyHolder;
import com.rensalix.i18n.TextManager;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.bg.MenuWidgets;

import javax.inject.Provider;

public final class MainScreenProviders {
   public final Provider<TextManager> stringsProvider;
   public final Provider<MenuWidgets> buttonFactoryProvider;
   public final Provider<TwoPlayerBoardGameSettings> gameSettingsProvider;
   public final Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider;
   public final Provider<DifficultyHolder> difficultiesProvider;

   /**
    * Stores each provider as given, with no null checks.
    */
   public MainScreenProviders(Provider<TextManager> stringsProvider, Provider<MenuWidgets> buttonFactoryProvider, Provider<TwoPlayerBoardGameSettings> gameSettingsProvider, Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider, Provider<DifficultyHolder> difficultiesProvider) {
      this.stringsProvider = stringsProvider;
      this.buttonFactoryProvider = buttonFactoryProvider;
      this.gameSettingsProvider = gameSettingsProvider;
      this.difficultyConfiguratorProvider = difficultyConfiguratorProvider;
      this.difficultiesProvider = difficultiesProvider;
   }
}
