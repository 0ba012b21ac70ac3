/*
 * Carries a fling's x and y velocity, fixed when it is built. On accept it passes both to the
 * static BoardScreen.onFling and ignores the coordinate and point it receives.
 */
package com.rensalix.boardscreen;

import com.rensalix.geom.Point;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.util.function.BiConsumer;

/**
 * Fling listener; hands the fling velocity to the screen.
 */
final class FlingListener<C extends Coordinate> implements BiConsumer<C, Point> {
	private final float velocityX;
	private final float velocityY;

	FlingListener(BoardScreen<?, ?, ?, ?> screen, float velocityX, float velocityY) {
		this.velocityX = velocityX;
		this.velocityY = velocityY;
	}

	@Override
	public final void accept(C coordinate, Point point) {
		BoardScreen.onFling(this.velocityX, this.velocityY);
	}
}
