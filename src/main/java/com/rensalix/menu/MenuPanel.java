/*
 * Builds the in-game menu screen: a top row of icon buttons, a list of labelled menu items and a
 * footer with leaderboard and rating buttons, all calling into the GameScreen controller. The
 * constructor creates the buttons that persist: volume, plus share and night mode when their flags
 * allow. It then hands the panel to MenuLayouts as both screen and content. getMainTable,
 * getFooterTable and getMenuItems build fresh actors or items on each call. An optional button
 * stays null when its flag is off, and each later use checks the same flag first.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.PlayerMode;
import com.rensalix.boardscreen.BoardScreen;
import com.rensalix.flow.GameScreen;
import com.rensalix.flow.Step;
import com.rensalix.geom.Size;
import com.rensalix.i18n.TextManager;
import com.rensalix.icon.IconGlyph;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.store.StoreType;
import com.rensalix.theme.ThemeModes;
import com.rensalix.ui.layout.RowLayouts;
import com.rensalix.ui.widget.FadeButton;
import com.rensalix.bg.MenuWidgets;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public final class MenuPanel extends MenuScreen implements MenuContent {
   private final TextManager strings;
   final PlayerMode gameMode;
   final EnabledFlag saveEnabled;
   private final StoreType platform;
   private final Step rater;
   private final MenuWidgets buttonFactory;
   private final BoardScreen.Flags tutorialEnabled;
   private final float buttonWidth;
   final CloseConfig closeConfig;
   private final DisabledFlag nightModeFlag;
   final GameNightSettings gameNightSettings;
   final GameScreen controller;
   public final TextButton volumeButton;
   private final FadeButton shareButton;
   private final FadeButton nightModeButton;

   public MenuPanel(@Provided TextManager strings, @Provided MenuWidgets buttonFactory, @Provided StoreType platform, @Provided Step rater, @Provided PlayerMode gameMode, @Provided EnabledFlag saveEnabled, @Provided BoardScreen.Flags tutorialEnabled, @Provided DisabledFlag nightModeFlag, @Provided CloseConfig closeConfig, @Provided GameNightSettings gameNightSettings, GameScreen controller, Size screenSize) {
      this.closeConfig = closeConfig;
      this.buttonFactory = buttonFactory;
      this.tutorialEnabled = tutorialEnabled;
      this.controller = controller;
      this.gameNightSettings = gameNightSettings;
      this.strings = strings;
      this.gameMode = gameMode;
      this.saveEnabled = saveEnabled;
      this.platform = platform;
      this.rater = rater;
      this.volumeButton = buttonFactory.createButton(IconGlyph.VOLUME_OFF.toString(), controller::toggleVolume);
      this.buttonWidth = screenSize.width;
      this.nightModeFlag = nightModeFlag;
      // The share button exists only when closeConfig.enabled is true, and its action runs only if
      // it is non-null.
      if(closeConfig.enabled) {
         this.shareButton = buttonFactory.createButton(IconGlyph.SHARE.toString(), () -> {
            if(closeConfig.action != null) {
               closeConfig.action.run();
            }

         });
      } else {
         this.shareButton = null;
      }

      // The night-mode button is built only when nightModeFlag.disabled is true; otherwise it
      // stays null.
      if(nightModeFlag.disabled) {
         this.nightModeButton = buttonFactory.createButton(IconGlyph.NIGHT_MODE.toString(), () -> {
            gameNightSettings.setGameNightMode(!gameNightSettings.isGameNightMode());
            this.updateNightModeLabel();
         });
         // Sets the starting label to the current mode.
         this.updateNightModeLabel();
      } else {
         this.nightModeButton = null;
      }

      // Called last, so every field and button is set before the panel is passed on.
      MenuLayouts.layoutMenu(this, this, this.buttonWidth, buttonFactory);
   }

   /**
    * Dereferences nightModeButton, so call it only when nightModeFlag.disabled is true.
    */
   final void updateNightModeLabel() {
      this.nightModeButton.setText(ThemeModes.getModeName(this.gameNightSettings.isGameNightMode()));
   }

   @Override
   public final Table getMainTable() {
      // A new close button is made on each call. The optional buttons are added under the same
      // flags that created them, so no null enters the row.
      FadeButton closeButton = this.buttonFactory.createButton(IconGlyph.CLOSE.toString(), this.controller::showBoard);
      List<Actor> innerButtons = new ArrayList();
      innerButtons.add(closeButton);
      if(this.nightModeFlag.disabled) {
         innerButtons.add(this.nightModeButton);
      }

      if(this.closeConfig.enabled) {
         innerButtons.add(this.shareButton);
      }

      innerButtons.add(this.volumeButton);
      return RowLayouts.row(this.buttonWidth, MenuWidgets.getDefaultWidth(), innerButtons);
   }

   @Override
   protected final String getTitle() {
      return "Menu";
   }

   @Override
   public final Table getFooterTable() {
      // The trophy opens all leaderboards when saveEnabled is on, else the single-player
      // leaderboard.
      FadeButton trophyButton = this.buttonFactory.createSecondaryButton(IconGlyph.TROPHY.toString(), () -> {
         if(this.saveEnabled.enabled) {
            this.controller.showAllLeaderboards();
         } else {
            this.controller.showLeaderboard(GameMode.SINGLE);
         }

      });
      FadeButton rateButton = this.buttonFactory.createSecondaryButton(IconGlyph.RATE.toString(), this.rater::run);
      return RowLayouts.row(this.buttonWidth, MenuWidgets.getDefaultWidth(), trophyButton, rateButton);
   }

   @Override
   public final String getHeading() {
      return null;
   }

   /**
    * Builds a new list on each call, with labels from the board_common string group. New Game,
    * Save and Load are always present. Play Online needs a mode other than one-player and a
    * platform other than the one store type excluded below. Tutorial needs the tutorial flag.
    */
   @Override
   public final List<MenuItem> getMenuItems() {
      List<MenuItem> menuItems = new ArrayList();
      menuItems.add(new MenuItem(this.strings.getString("board_common", "New Game"), () -> {
         // One-player mode goes to its setup screen; other modes open the new-game menu.
         if(this.gameMode == PlayerMode.ONE_PLAYER) {
            this.controller.showOnePlayerSetup();
         } else {
            this.controller.showNewGameMenu();
         }

      }));
      menuItems.add(new MenuItem(this.strings.getString("board_common", "Save Game"), this.controller::saveGame));
      menuItems.add(new MenuItem(this.strings.getString("board_common", "Load Game"), DelegatingRunnable.of(this.controller)));
      if(this.gameMode != PlayerMode.ONE_PLAYER && this.platform != StoreType.AMAZON) {
         menuItems.add(new MenuItem(this.strings.getString("board_common", "Play Online"), this.controller::showOnlineMenu));
      }

      if(this.tutorialEnabled.enabled) {
         menuItems.add(new MenuItem(this.strings.getString("board_common", "Tutorial"), this.controller::showHelp));
      }

      return menuItems;
   }

   @Override
   protected final boolean showsBackButton() {
      return false;
   }

   /**
    * disabled defaults to false, so with this constructor MenuPanel builds no night-mode button.
    */
   public static final class DisabledFlag {
      final boolean disabled;

      public DisabledFlag() {
         this.disabled = false;
      }
   }

   /**
    * enabled is always true here. action may be null, which the share button checks before running
    * it.
    */
   public static final class CloseConfig {
      final boolean enabled;
      final Runnable action;

      public CloseConfig(Runnable action) {
         this.enabled = true;
         this.action = action;
      }
   }

   /**
    * Always true from this constructor; it decides which leaderboard the trophy button opens.
    */
   public static final class EnabledFlag {
      final boolean enabled;

      public EnabledFlag() {
         this.enabled = true;
      }
   }
}
