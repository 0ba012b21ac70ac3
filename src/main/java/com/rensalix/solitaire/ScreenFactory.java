/*
 * MenuFactory that builds a DifficultyMenu for a given parent screen and size. It resolves the
 * menu's five injected values from MainScreenProviders when create runs, not when the factory is
 * made.
 */
package com.rensalix.solitaire;

import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;
import com.rensalix.menu.DifficultyMenu;
import com.rensalix.menu.GameSetupScreen;
import com.rensalix.menu.MainScreenProviders;
import com.rensalix.menu.MenuFactory;

final class ScreenFactory implements MenuFactory {
  private final MainScreenProviders providers;

  @Override
  public final GameSetupScreen create(GameScreen parent, Size size) {
    MainScreenProviders providers = this.providers;
    // Parent and size come last, after the provider values, matching the DifficultyMenu
    // constructor's order.
    return new DifficultyMenu(
        providers.stringsProvider.get(),
        providers.buttonFactoryProvider.get(),
        providers.gameSettingsProvider.get(),
        providers.difficultyConfiguratorProvider.get(),
        providers.difficultiesProvider.get(),
        parent, size);
  }

  ScreenFactory(MainScreenProviders providers) {
    this.providers = providers;
  }
}
