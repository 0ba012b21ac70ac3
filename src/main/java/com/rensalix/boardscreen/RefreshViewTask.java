package com.rensalix.boardscreen;

/**
 * Run half a second after a pan ends.
 */
final class RefreshViewTask implements Runnable {
	private final BoardScreen<?, ?, ?, ?> screen;

	private RefreshViewTask(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	public static Runnable create(BoardScreen<?, ?, ?, ?> screen) {
		return new RefreshViewTask(screen);
	}

	@Override
	public final void run() {
		BoardScreen.onPanFinished(this.screen);
	}
}
