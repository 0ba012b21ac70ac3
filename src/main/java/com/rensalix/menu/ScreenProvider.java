/*
 * Gives access to one menu screen through getScreen.
 */
package com.rensalix.menu;

public interface ScreenProvider {
	MenuScreen getScreen();
}
