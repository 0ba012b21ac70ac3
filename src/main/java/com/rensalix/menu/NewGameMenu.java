/*
 * Menu screen with two translated entries, One Player and Two Player, which ask the controller to
 * show the one-player or the two-player setup. Its fields are assigned before it passes itself to
 * MenuLayouts.layoutMenu as both screen and content. It uses a back button as the main table and
 * has no footer.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;
import com.rensalix.i18n.TextManager;
import com.rensalix.bg.MenuWidgets;

import java.util.List;

@AutoFactory
public final class NewGameMenu extends MenuScreen implements MenuContent {
    private final TextManager strings;
    private final MenuWidgets uiFactory;
    private final GameScreen controller;
    private final float width;

    public NewGameMenu(@Provided final TextManager strings, @Provided final MenuWidgets uiFactory, final GameScreen controller, final Size size) {
        super();
        this.strings = strings;
        this.uiFactory = uiFactory;
        this.controller = controller;
        width = size.width;
        MenuLayouts.layoutMenu(this, this, width, uiFactory);
    }

    @Override
    protected final String getTitle() {
        return "New Game";
    }

    @Override
    public final String getHeading() {
        return strings.getString("board_common", "New Game");
    }

    @Override
    public final List<MenuItem> getMenuItems() {
        // Builds and translates a new two-item Guava immutable list on every call, so callers
        // cannot add entries to it.
        return com.google.common.collect.ImmutableList.of(new MenuItem(strings.getString("board_common", "One Player"), OnePlayerAction.of(controller)), new MenuItem(strings.getString("board_common", "Two Player"), TwoPlayerAction.of(controller)));
    }

    @Override
    public final Table getMainTable() {
        return MenuLayouts.createBackButton(uiFactory, controller, width);
    }

    @Override
    protected final boolean showsBackButton() {
        return false;
    }

    @Override
    public final Table getFooterTable() {
        return null;
    }
}
