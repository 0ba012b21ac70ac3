/*
 * Dagger factory that produces MainScreenProviders. It keeps the five providers it was built with
 * and wraps those same instances in a new MainScreenProviders on every get(), so all bundles share
 * them.
 */
package com.rensalix.menu;

import com.rensalix.engine.DifficultyHolder;
import com.rensalix.i18n.TextManager;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.bg.MenuWidgets;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast to
 * MainScreenProviders.
 */
public final class MainScreenProvidersFactory implements Factory {
   private final Provider<TextManager> stringsProvider;
   private final Provider<MenuWidgets> buttonFactoryProvider;
   private final Provider<TwoPlayerBoardGameSettings> gameSettingsProvider;
   private final Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider;
   private final Provider<DifficultyHolder> difficultiesProvider;

   @Override
   public final Object get() {
      // A new bundle is made per call, and no provider is invoked here.
      return new MainScreenProviders(this.stringsProvider, this.buttonFactoryProvider, this.gameSettingsProvider, this.difficultyConfiguratorProvider, this.difficultiesProvider);
   }

   public MainScreenProvidersFactory(Provider<TextManager> stringsProvider, Provider<MenuWidgets> buttonFactoryProvider, Provider<TwoPlayerBoardGameSettings> gameSettingsProvider, Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider, Provider<DifficultyHolder> difficultiesProvider) {
      this.stringsProvider = stringsProvider;
      this.buttonFactoryProvider = buttonFactoryProvider;
      this.gameSettingsProvider = gameSettingsProvider;
      this.difficultyConfiguratorProvider = difficultyConfiguratorProvider;
      this.difficultiesProvider = difficultiesProvider;
   }
}
