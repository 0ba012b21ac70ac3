package com.rensalix.boardscreen;

/**
 * Run shortly after the splash is shown: reports that the assets are loaded.
 */
final class LoadAssetsTask implements Runnable {
	private final BoardScreen<?, ?, ?, ?> screen;

	private LoadAssetsTask(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	public static Runnable create(BoardScreen<?, ?, ?, ?> screen) {
		return new LoadAssetsTask(screen);
	}

	@Override
	public final void run() {
		// All the work happens in the screen's onAssetsLoaded; this task only defers the call.
		BoardScreen.onAssetsLoaded(this.screen);
	}
}
