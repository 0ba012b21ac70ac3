/*
 * When run, a Runnable calls BoardScreen.onPinchFinished for the screen it was given. Only create
 * builds one, because the constructor is private.
 */
package com.rensalix.boardscreen;

/**
 * Run half a second after a pinch ends.
 */
final class PinchFinishedTask implements Runnable {
	private final BoardScreen<?, ?, ?, ?> screen;

	private PinchFinishedTask(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	public static Runnable create(BoardScreen<?, ?, ?, ?> screen) {
		return new PinchFinishedTask(screen);
	}

	@Override
	public final void run() {
		BoardScreen.onPinchFinished(this.screen);
	}
}
