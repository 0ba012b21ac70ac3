package com.rensalix.menu;

import com.rensalix.geometry.Point2D;

/**
 * Supplies a point value through getScreenFactory.
 */
public interface ScreenFactoryProvider {
	Point2D getScreenFactory();
}
