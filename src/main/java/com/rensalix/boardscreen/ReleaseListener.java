package com.rensalix.boardscreen;

import com.rensalix.geom.Point;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.util.function.BiConsumer;

/**
 * Release listener; the dragged cards are dropped and the move submitted.
 */
final class ReleaseListener<C extends Coordinate> implements BiConsumer<C, Point> {
	private final BoardScreen<?, ?, ?, ?> screen;

	ReleaseListener(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	@Override
	public final void accept(C coordinate, Point point) {
		// Only the release point is passed on; the coordinate under the pointer is not used here.
		BoardScreen.onReleased(this.screen, point);
	}
}
