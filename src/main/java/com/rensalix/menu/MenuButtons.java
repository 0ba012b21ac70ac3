/*
 * Adds one small-styled menu button to a screen, 140 high with the factory's preferred width, then
 * starts a new row padded 10 above.
 */
package com.rensalix.menu;

import com.rensalix.bg.MenuWidgets;

final class MenuButtons {

	static void addButton(MenuScreen screen, String text, MenuWidgets buttonFactory, Runnable callback) {
		screen.add(buttonFactory.createButton(text, callback, () -> buttonFactory.smallButtonStyle, () -> MenuWidgets.getSmallButtonColor(buttonFactory))).prefWidth(buttonFactory.dimensions.getValue()).height(140);
		screen.row().padTop(10);
	}
}
