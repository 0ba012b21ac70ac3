package com.rensalix.boardscreen;

/**
 * Run when a two-player game ends: the toolbar is updated to the finished state.
 */
final class GameEndedTask implements Runnable {
	private final BoardScreen<?, ?, ?, ?> screen;

	private GameEndedTask(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	/**
	 * Each call builds a new task, bound to the given screen.
	 */
	public static Runnable create(BoardScreen<?, ?, ?, ?> screen) {
		return new GameEndedTask(screen);
	}

	@Override
	public final void run() {
		this.screen.updatePanelState();
	}
}
