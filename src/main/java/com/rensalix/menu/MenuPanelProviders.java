/*
 * Bundles eight javax.inject Providers whose types match ActionPanel's @Provided constructor
 * parameters: button factory, board dimension, origin, margin, layout strategy, the two flags and
 * night-mode settings. The fields are public and final. The providers are stored uncalled, so each
 * value is fetched only when get() is invoked on it.
 */
package com.rensalix.menu;

import com.rensalix.board2.GridView.Origin;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.bg.MenuWidgets;

import javax.inject.Provider;

public final class MenuPanelProviders {
   public final Provider<MenuWidgets> buttonFactoryProvider;
   public final Provider<Dimension> dimensionProvider;
   public final Provider<Origin> boardLayoutInfoProvider;
   public final Provider<Margin> marginProvider;
   public final Provider<ActionPanel.LayoutStrategy> layoutStrategyProvider;
   public final Provider<ActionPanel.NegativeFlag> undoFlagProvider;
   public final Provider<ActionPanel.PositiveFlag> newGameFlagProvider;
   public final Provider<GameNightSettings> gameNightSettingsProvider;

   /**
    * Takes the providers in the same order as the fields and checks none of them.
    */
   public MenuPanelProviders(Provider<MenuWidgets> buttonFactoryProvider, Provider<Dimension> dimensionProvider, Provider<Origin> boardLayoutInfoProvider, Provider<Margin> marginProvider, Provider<ActionPanel.LayoutStrategy> layoutStrategyProvider, Provider<ActionPanel.NegativeFlag> undoFlagProvider, Provider<ActionPanel.PositiveFlag> newGameFlagProvider, Provider<GameNightSettings> gameNightSettingsProvider) {
      this.buttonFactoryProvider = buttonFactoryProvider;
      this.dimensionProvider = dimensionProvider;
      this.boardLayoutInfoProvider = boardLayoutInfoProvider;
      this.marginProvider = marginProvider;
      this.layoutStrategyProvider = layoutStrategyProvider;
      this.undoFlagProvider = undoFlagProvider;
      this.newGameFlagProvider = newGameFlagProvider;
      this.gameNightSettingsProvider = gameNightSettingsProvider;
   }
}
