/*
 * Builds the shared vertical menu layout from a MenuContent, and makes the back button row used at
 * the top of menus.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.flow.GameScreen;
import com.rensalix.icon.IconGlyph;
import com.rensalix.ui.layout.RowLayouts;
import com.rensalix.ui.widget.FadeButton;

import java.util.List;

/** Common menu layout patterns. */
public final class MenuLayouts {

	/**
	 * Screen order is the main table at the top, the heading label, one button per menu item, then
	 * the footer pinned to the bottom; a null heading or footer is skipped.
	 */
	public static void layoutMenu(MenuScreen screen, MenuContent content, float width, MenuWidgets buttonFactory) {
		screen.add(content.getMainTable()).prefWidth(width).expand().top();
		screen.row();
		String heading = content.getHeading();
		if (heading != null) {
			screen.add(buttonFactory.createLabel(heading));
			screen.row().padTop(120);
		}
		List<MenuItem> menuItems = content.getMenuItems();
		for (MenuItem menuItem: menuItems) {
			MenuButtons.addButton(screen, menuItem.label, buttonFactory, menuItem.action);
		}
		Table footerTable = content.getFooterTable();
		if (footerTable != null) {
			screen.add(footerTable).prefWidth(width).expand().bottom();
		} else {
			// Vertical spacing.
			screen.row().padTop(200);
			// An empty expanding actor takes the footer's place, so leftover height below the
			// buttons is still absorbed.
			screen.add(new Actor()).expand();
		}
	}

	public static Table createBackButton(MenuWidgets buttonFactory, GameScreen navigator, float width) {
		FadeButton backButton = buttonFactory.createButton(IconGlyph.BACK.toString(), NavigateBackRunnable.create(navigator));
		return RowLayouts.row(width, MenuWidgets.getDefaultWidth(), backButton);
	}
}
