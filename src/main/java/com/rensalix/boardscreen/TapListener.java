package com.rensalix.boardscreen;

import com.rensalix.geom.Point;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.util.function.BiConsumer;

/**
 * Tap listener; taps have no effect on the board.
 */
final class TapListener<C extends Coordinate> implements BiConsumer<C, Point> {
	TapListener(BoardScreen<?, ?, ?, ?> screen, int count) {
	}

	/**
	 * Single and repeated taps alike end here with no effect on the board.
	 */
	@Override
	public final void accept(C coordinate, Point point) {
	}
}
