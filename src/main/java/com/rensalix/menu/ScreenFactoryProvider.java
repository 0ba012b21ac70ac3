package com.rensalix.menu;

import com.rensalix.geometry.Point2D;

/**
 * Supplies the board size that ActionPanel fits to the screen.
 */
public interface ScreenFactoryProvider {
	Point2D getBoardSize();
}
