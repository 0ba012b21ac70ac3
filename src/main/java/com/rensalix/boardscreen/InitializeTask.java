package com.rensalix.boardscreen;

/**
 * Run when the save/load request is done with: returns to the board.
 */
final class InitializeTask implements Runnable {
	private final BoardScreen<?, ?, ?, ?> screen;

	private InitializeTask(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	public static Runnable create(BoardScreen<?, ?, ?, ?> screen) {
		return new InitializeTask(screen);
	}

	@Override
	public final void run() {
		BoardScreen.onSaveLoadCancelled(this.screen);
	}
}
