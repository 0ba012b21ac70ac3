/*
 * Menu screen that lists one entry for each difficulty in the DifficultyHolder. Each label comes
 * from the rendering configurator's description, translated in the board_common bundle. The
 * constructor assigns all its fields, then passes itself to MenuLayouts.layoutMenu as both the
 * screen and the content. Choosing an entry runs a StartAiGameRunnable for that difficulty.
 * Through startWithDifficulty, it starts the controller with the settings that withDifficulty
 * returns.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.engine.DifficultyHolder;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;
import com.rensalix.i18n.TextManager;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.bg.MenuWidgets;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public final class DifficultyMenu extends GameSetupScreen implements MenuContent {
    private final TextManager strings;
    private final MenuWidgets uiFactory;
    final GameScreen controller;
    final TwoPlayerBoardGameSettings settings;
    private final DifficultyHolder difficulties;
    private final float width;
    private final AIDifficultyRenderingConfigurator renderingConfig;

    public DifficultyMenu(@Provided final TextManager strings, @Provided final MenuWidgets uiFactory, @Provided final TwoPlayerBoardGameSettings settings, @Provided final AIDifficultyRenderingConfigurator renderingConfig, @Provided final DifficultyHolder difficulties, final GameScreen controller, final Size size) {
        super();
        this.strings = strings;
        this.uiFactory = uiFactory;
        this.controller = controller;
        this.settings = settings;
        this.difficulties = difficulties;
        width = size.width;
        this.renderingConfig = renderingConfig;
        MenuLayouts.layoutMenu(this, this, width, uiFactory);
    }

    @Override
    protected final boolean showsBackButton() {
        return false;
    }

    @Override
    public final String getHeading() {
        return strings.getString("board_common", "Difficulty");
    }

    @Override
    public final List<MenuItem> getMenuItems() {
        final List<MenuItem> items = new ArrayList<>();
        // Entries follow the holder's iteration order; an empty holder gives an empty menu.
        for (final AIDifficulty difficulty : difficulties.difficulties) {
            items.add(new MenuItem(strings.getString("board_common", renderingConfig.getDescription(difficulty)), StartAiGameRunnable.create(this, difficulty)));
        }
        return items;
    }

    @Override
    protected final String getTitle() {
        return "MenuDifficultySelector";
    }

    @Override
    public final void applySettings(final TwoPlayerBoardGameSettings settings) {
    }

    @Override
    public final Table getMainTable() {
        // The main table holds only the back button that MenuLayouts builds for the controller at
        // this screen's width.
        return MenuLayouts.createBackButton(uiFactory, controller, width);
    }

    @Override
    public final Table getFooterTable() {
        return null;
    }

    // Starts a game against the AI at the chosen difficulty.
    static void startWithDifficulty(final DifficultyMenu menu, final AIDifficulty difficulty) {
        // The chosen difficulty reaches the controller only inside the settings object that
        // withDifficulty returns.
        menu.controller.startWithSettings(menu.settings.withDifficulty(difficulty));
    }
}
