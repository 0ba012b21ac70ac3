package com.rensalix.boardscreen;

import com.rensalix.geom.Point;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.util.function.BiConsumer;

/**
 * Long press listener; long presses have no effect on the board.
 */
final class LongPressListener<C extends Coordinate> implements BiConsumer<C, Point> {
	/**
	 * The screen is not kept, since accept does nothing.
	 */
	LongPressListener(BoardScreen<?, ?, ?, ?> screen) {
	}

	@Override
	public final void accept(C coordinate, Point point) {
	}
}
