/*
 * When run, a Runnable calls BoardScreen.onPanFinished for the screen it was given. Only create
 * builds one, because the constructor is private.
 */
package com.rensalix.boardscreen;

/**
 * Run half a second after a pan ends.
 */
final class PanFinishedTask implements Runnable {
	private final BoardScreen<?, ?, ?, ?> screen;

	private PanFinishedTask(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	public static Runnable create(BoardScreen<?, ?, ?, ?> screen) {
		return new PanFinishedTask(screen);
	}

	@Override
	public final void run() {
		BoardScreen.onPanFinished(this.screen);
	}
}
