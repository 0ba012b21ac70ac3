/*
 * Forwards each drag event to the board screen it was built with. The coordinate is ignored, and
 * only the pointer point goes to the static BoardScreen.onDragged.
 */
package com.rensalix.boardscreen;

import com.rensalix.geom.Point;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.util.function.BiConsumer;

/**
 * Drag listener; the dragged cards follow the pointer.
 */
final class DragListener<C extends Coordinate> implements BiConsumer<C, Point> {
	private final BoardScreen<?, ?, ?, ?> screen;

	DragListener(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	@Override
	public final void accept(C coordinate, Point point) {
		BoardScreen.onDragged(this.screen, point);
	}
}
