/*
 * Dagger factory producing MenuPanelProviders from eight stored providers. Each get() creates a
 * new MenuPanelProviders around the same provider instances, so the bundles differ only in
 * identity. Whether the values they yield are shared depends on those providers.
 */
package com.rensalix.menu;

import com.rensalix.board2.GridView.Origin;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.bg.MenuWidgets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPanelProvidersFactory implements Factory {
   private final Provider<MenuWidgets> buttonFactoryProvider;
   private final Provider<Dimension> dimensionProvider;
   private final Provider<Origin> boardLayoutInfoProvider;
   private final Provider<Margin> marginProvider;
   private final Provider<ActionPanel.LayoutStrategy> layoutStrategyProvider;
   private final Provider<ActionPanel.NegativeFlag> undoFlagProvider;
   private final Provider<ActionPanel.PositiveFlag> newGameFlagProvider;
   private final Provider<GameNightSettings> gameNightSettingsProvider;

   /**
    * The raw Factory type makes get return Object, so callers cast the result.
    */
   @Override
   public final Object get() {
      // Arguments follow the MenuPanelProviders constructor order. Every provider type differs, so
      // a misordering fails to compile.
      return new MenuPanelProviders(this.buttonFactoryProvider, this.dimensionProvider, this.boardLayoutInfoProvider, this.marginProvider, this.layoutStrategyProvider, this.undoFlagProvider, this.newGameFlagProvider, this.gameNightSettingsProvider);
   }

   /**
    * Stores the providers without calling them.
    */
   public MenuPanelProvidersFactory(Provider<MenuWidgets> buttonFactoryProvider, Provider<Dimension> dimensionProvider, Provider<Origin> boardLayoutInfoProvider, Provider<Margin> marginProvider, Provider<ActionPanel.LayoutStrategy> layoutStrategyProvider, Provider<ActionPanel.NegativeFlag> undoFlagProvider, Provider<ActionPanel.PositiveFlag> newGameFlagProvider, Provider<GameNightSettings> gameNightSettingsProvider) {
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
