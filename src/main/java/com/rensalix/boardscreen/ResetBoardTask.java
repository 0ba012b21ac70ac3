package com.rensalix.boardscreen;

/**
 * Run half a second after a pinch ends.
 */
final class ResetBoardTask implements Runnable {
	private final BoardScreen<?, ?, ?, ?> screen;

	private ResetBoardTask(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	public static Runnable create(BoardScreen<?, ?, ?, ?> screen) {
		return new ResetBoardTask(screen);
	}

	@Override
	public final void run() {
		BoardScreen.onPinchFinished(this.screen);
	}
}
