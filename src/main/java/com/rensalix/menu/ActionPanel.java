/*
 * Builds the main game screen: a row of action buttons, the board and an optional info view,
 * arranged by a pluggable LayoutStrategy. The constructor creates the buttons, puts them in the
 * normal state and lays them out. After that, applyState switches button labels and active flags
 * between the normal, confirm-surrender and surrender states. The current state sits in the int
 * field state, and the button callbacks read it to choose what to call on the GameScreen
 * controller. layout rebuilds only when the board dimension changes, while fitBoard and
 * StandardLayout size the board to the room the buttons leave.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Objects;
import com.rensalix.board2.BoardView;
import com.rensalix.board2.ViewHolder;
import com.rensalix.board2.GridView.Origin;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;
import com.rensalix.icon.IconGlyph;
import com.rensalix.geometry.Point2D;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.theme.ThemeModes;
import com.rensalix.ui.layout.RowLayouts;
import com.rensalix.ui.widget.FadeButton;
import com.rensalix.ui.widget.ClipGroup;
import com.rensalix.bg.MenuWidgets;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public final class ActionPanel extends MenuScreen {
   private final LayoutStrategy layoutStrategy;
   private final Origin boardLayoutInfo;
   private final Margin margin;
   /**
    * Last dimension passed to layout. It is null until the first call and is compared with each
    * new one, so an unchanged dimension skips the rebuild.
    */
   private Dimension boardDimension;
   private final Size screenSize;
   final GameScreen controller;
   private final MenuWidgets buttonFactory;
   final GameNightSettings gameNightSettings;
   private final FadeButton menuButton;
   FadeButton undoButton;
   private final FadeButton newGameButton;
   private final FadeButton refreshButton;
   final NegativeFlag undoEnabled;
   private final PositiveFlag newGameFlag;
   /**
    * Current PanelState constant. The undo and new-game callbacks branch on it, so set it through
    * applyState to keep labels and behaviour in step.
    */
   int state;
   private final ViewHolder infoViewHolder;
   private final BoardView<?, ?, ?> boardView;

   public final void layout(Dimension boardDimension) {
      // Objects.equal treats two nulls as equal, so if the dimension given at construction is
      // null, nothing is built.
      if (!Objects.equal(boardDimension, this.boardDimension)) {
         this.boardDimension = boardDimension;
         // Old children must go before the strategy adds rows again; otherwise each change would
         // stack a second copy of the screen.
         super.clearChildren();
         float panelWidth = this.screenSize.width;
         List<Actor> innerButtons = new ArrayList();
         innerButtons.add(this.menuButton);
         innerButtons.add(this.newGameButton);
         // Refresh joins the row only when newGameFlag is enabled, giving the order menu, new
         // game, refresh, undo.
         if(this.newGameFlag.enabled) {
            innerButtons.add(this.refreshButton);
         }

         innerButtons.add(this.undoButton);
         Table actionTable = RowLayouts.row(panelWidth, MenuWidgets.getDefaultWidth(), innerButtons);
         this.layoutStrategy.layout(this, this.screenSize, boardDimension, this.boardLayoutInfo, this.margin, actionTable, this.boardView, this.infoViewHolder);
      }

   }

   /**
    * Stores the state, then sets the labels and which buttons accept input. The new-game label
    * depends only on newGameFlag, not on state. An int outside 1 to 3 only updates that label and
    * leaves both buttons as they were.
    */
   public final void applyState(int state) {
      this.state = state;
      this.newGameButton.setText(this.secondButtonLabel());
      switch(state) {
         case PanelState.STATE_NORMAL:
            if(this.undoEnabled.enabled) {
               // With undoEnabled on, the undo button shows the current theme mode name, which
               // matches what its callback toggles.
               this.undoButton.setText(ThemeModes.getModeName(this.gameNightSettings.isGameNightMode()));
            } else {
               this.undoButton.setText(IconGlyph.UNDO.toString());
            }

            this.undoButton.setActive(true);
            this.newGameButton.setActive(true);
            break;
         // While confirming a surrender, only the undo button, now showing the surrender glyph,
         // stays active.
         case PanelState.STATE_CONFIRM_SURRENDER:
            this.undoButton.setText(IconGlyph.SURRENDER.toString());
            this.newGameButton.setActive(false);
            this.undoButton.setActive(true);
            break;
         // After surrender the undo button is inactive, and the new-game button, whose callback
         // then shows achievements, is active.
         case PanelState.STATE_SURRENDER:
            this.undoButton.setText(IconGlyph.SURRENDER.toString());
            this.undoButton.setActive(false);
            this.newGameButton.setActive(true);
      }

   }

   @Override
   protected final String getTitle() {
      return "Main";
   }

   @Override
   protected final boolean showsBackButton() {
      return true;
   }

   /**
    * Keeps the board within both the height left after extra and the width less two margins. E.g.
    * available 1080 by 1920, tiles x=6 and y=8, margin 0, extra 220: by height (1920-220)*8/6 is
    * about 2266.7, by width 1080, so 1080 is kept and the second value is 6*1080/8 = 810. This is
    * float arithmetic, so a zero x or y yields infinity or NaN rather than an exception.
    */
   public static Size fitBoard(Size available, Point2D boardDimensionInTiles, Margin margin, float extra) {
      float width = available.width;
      float height = available.height;
      float sizeBasedOnHeight = (height - extra) * boardDimensionInTiles.y / boardDimensionInTiles.x;
      float sizeBasedOnWidth = width - margin.size * 2;
      float boardSize = Math.min(sizeBasedOnHeight, sizeBasedOnWidth);
      return Size.of(boardSize, boardDimensionInTiles.x * boardSize / boardDimensionInTiles.y);
   }

   private String secondButtonLabel() {
      // Gives the new-game glyph when newGameFlag is enabled, otherwise the refresh glyph.
      return this.newGameFlag.enabled?IconGlyph.NEW_GAME.toString():IconGlyph.REFRESH.toString();
   }

   /**
    * Assignment order matters here. newGameFlag must be set before secondButtonLabel runs, and
    * every button plus gameNightSettings must exist before applyState and layout run at the end.
    */
   public ActionPanel(@Provided MenuWidgets buttonFactory, @Provided Dimension boardDimension, @Provided Origin boardLayoutInfo, @Provided Margin margin, @Provided LayoutStrategy layoutStrategy, @Provided NegativeFlag undoFlag, @Provided PositiveFlag newGameFlag, @Provided GameNightSettings gameNightSettings, GameScreen controller, Size screenSize, BoardView<?, ?, ?> boardView, ViewHolder infoViewHolder) {
      this.undoEnabled = undoFlag;
      this.newGameFlag = newGameFlag;
      this.layoutStrategy = layoutStrategy;
      this.boardLayoutInfo = boardLayoutInfo;
      this.buttonFactory = buttonFactory;
      this.margin = margin;
      this.screenSize = screenSize;
      this.controller = controller;
      // The lambda uses the parameters undoFlag and gameNightSettings, because the
      // gameNightSettings field is assigned only after this button is built.
      this.undoButton = buttonFactory.createButton(IconGlyph.UNDO.toString(), () -> {
         // In state 1 the button toggles night mode when undoFlag is enabled and otherwise takes
         // back the last move. In state 2 it surrenders, and state 3 does nothing.
         if(this.state == PanelState.STATE_NORMAL) {
            if(undoFlag.enabled) {
               gameNightSettings.setGameNightMode(!gameNightSettings.isGameNightMode());
               // The label is refreshed right after the toggle so that it names the new mode.
               this.undoButton.setText(ThemeModes.getModeName(gameNightSettings.isGameNightMode()));
            } else {
               controller.undo();
            }
         } else if(this.state == PanelState.STATE_CONFIRM_SURRENDER) {
            controller.surrender();
         }

      });
      this.gameNightSettings = gameNightSettings;
      this.menuButton = buttonFactory.createButton(IconGlyph.MENU.toString(), controller::showMenu);
      // In state 1 this starts a default game and in state 3 it shows achievements. In state 2 it
      // does nothing, and applyState makes the button inactive then.
      this.newGameButton = buttonFactory.createButton(this.secondButtonLabel(), () -> {
         if(this.state == PanelState.STATE_NORMAL) {
            controller.startDefaultGame();
         } else if(this.state == PanelState.STATE_SURRENDER) {
            controller.showAchievements();
         }

      });
      this.refreshButton = buttonFactory.createButton(IconGlyph.REFRESH.toString(), controller::restartGame);
      this.infoViewHolder = infoViewHolder;
      this.boardView = boardView;
      this.applyState(PanelState.STATE_NORMAL);
      this.layout(boardDimension);
   }

   public interface LayoutStrategy {
      void layout(Table table, Size screenSize, Dimension boardDimension, Origin boardPlacement, Margin margin, Table actionTable, BoardView<?, ?, ?> boardView, ViewHolder infoViewHolder);
   }

   /**
    * Adds four rows from top to bottom: the action buttons, an empty spacer, the board, and the
    * info view, which is null when there is none.
    */
   public static final class StandardLayout implements LayoutStrategy {
      private final ScreenFactoryProvider boardSizeSupplier;

      @Override
      public final void layout(Table table, Size screenSize, Dimension boardDimension, Origin boardPlacement, Margin margin, Table actionTable, BoardView<?, ?, ?> boardView, ViewHolder infoViewHolder) {
         float width = screenSize.width;
         float height = screenSize.height;
         Point2D origin = boardPlacement.origin;
         float topEdge = boardDimension.getNumberOfRows() + origin.x;
         float rightEdge = boardDimension.getNumberOfColumns() + origin.y;
         new Point2D(topEdge, rightEdge);
         ClipGroup infoView = infoViewHolder.getView();
         // more room is reserved below the board when an extra view is shown
         float actionRowsHeight = infoView != null?320.0F:220.0F;
         // Tile counts for the board come from the supplier, not from boardDimension.
         Size boardSize = fitBoard(screenSize, this.boardSizeSupplier.getBoardSize(), margin, actionRowsHeight);
         float boardHeight = boardSize.height;
         // The space under this 160-unit top band is split between the spacer and the info row.
         // E.g. height 1920, board height 1080: boardBottom is 680. With no info view the spacer
         // is 340 and the last row 340. With one, the spacer is 680 - max(130, 453.3), about
         // 226.7, and the info row about 453.3.
         float topBorder = 160.0F;
         float boardBottom = height - boardHeight - topBorder;
         float bottomBorder = infoView != null?boardBottom - Math.max(130.0F, 2.0F * boardBottom / 3.0F):boardBottom / 2.0F;
         float buttonsPanelHeight = boardBottom - bottomBorder;
         table.add(actionTable).prefWidth(width).prefHeight(topBorder).expand().top();
         table.row();
         table.add((Actor)null).prefWidth(width).prefHeight(bottomBorder);
         table.row();
         table.add(boardView).width(boardSize.width).height(boardSize.height);
         table.row();
         table.add(infoView).prefWidth(width).prefHeight(buttonsPanelHeight);
      }

      public StandardLayout(ScreenFactoryProvider boardSizeSupplier) {
         this.boardSizeSupplier = boardSizeSupplier;
      }
   }

   public static final class PanelState {
      public static final int STATE_NORMAL = 1;
      public static final int STATE_CONFIRM_SURRENDER = 2;
      public static final int STATE_SURRENDER = 3;
      private static final int[] VALUES = new int[]{1, 2, 3};

      /**
       * Returns a clone, so callers cannot alter the shared array.
       */
      public static int[] values() {
         return VALUES.clone();
      }

      protected PanelState() {
      }
   }

   /**
    * Its only constructor always sets enabled to true. ActionPanel reads it to add the refresh
    * button and to pick the new-game label.
    */
   public static final class PositiveFlag {
      final boolean enabled;

      public PositiveFlag() {
         this.enabled = true;
      }
   }

   /**
    * Its only constructor always sets enabled to false. Were it true, ActionPanel's undo button
    * would toggle night mode instead of undoing.
    */
   public static final class NegativeFlag {
      final boolean enabled;

      public NegativeFlag() {
         this.enabled = false;
      }
   }
}
