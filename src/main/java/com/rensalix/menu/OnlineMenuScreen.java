/*
 * Online play menu that supplies its own content to MenuLayouts.layoutMenu: a back button on top,
 * a heading from the text manager, Quick Game, New Game and Current Games buttons, and a trophy
 * button in the footer. Each button runs a small Runnable that calls into the navigator; the
 * trophy one reaches the navigator through this screen.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.collect.ImmutableList;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;
import com.rensalix.i18n.TextManager;
import com.rensalix.icon.IconGlyph;
import com.rensalix.ui.layout.RowLayouts;
import com.rensalix.ui.widget.FadeButton;

import java.util.List;

@AutoFactory
public final class OnlineMenuScreen extends MenuScreen implements MenuContent {
	private final TextManager strings;
	private final MenuWidgets buttonFactory;
	/**
	 * Package-private so OpenTrophiesRunnable can reach the navigator through the screen.
	 */
	final GameScreen navigator;
	private final float menuWidth;

	public OnlineMenuScreen(@Provided TextManager strings, @Provided MenuWidgets buttonFactory, GameScreen navigator, Size size) {
		this.strings = strings;
		this.buttonFactory = buttonFactory;
		this.navigator = navigator;

		this.menuWidth = size.width;

		// Must run after the fields are set, because layoutMenu calls back into the getters, which
		// read strings, buttonFactory, navigator and menuWidth.
		MenuLayouts.layoutMenu(this, this, this.menuWidth, buttonFactory);
	}

	@Override
	public final Table getMainTable() {
		return MenuLayouts.createBackButton(this.buttonFactory, this.navigator, this.menuWidth);
	}

	@Override
	public final Table getFooterTable() {
		FadeButton trophyButton = this.buttonFactory.createSecondaryButton(
			IconGlyph.TROPHY.toString(),
			OpenTrophiesRunnable.create(this));

		return RowLayouts.row(this.menuWidth, MenuWidgets.getDefaultWidth(), trophyButton);
	}

	@Override
	public final String getHeading() {
		return this.strings.getString("board_common", "Play Online");
	}

	@Override
	public final List<MenuItem> getMenuItems() {
		return ImmutableList.of(
			new MenuItem(
				this.strings.getString("board_common", "Quick Game"),
				QuickGameRunnable.create(this.navigator)),
			new MenuItem(
				this.strings.getString("board_common", "New Game"),
				NewGameRunnable.create(this.navigator)),
			new MenuItem(
				this.strings.getString("board_common", "Current Games"),
				CurrentGamesRunnable.create(this.navigator)));
	}

	@Override
	protected final boolean showsBackButton() {
		return false;
	}

	@Override
	protected final String getTitle() {
		// This is the name ScreenManager logs to analytics when the screen comes on top.
		return "MenuOnline";
	}
}
