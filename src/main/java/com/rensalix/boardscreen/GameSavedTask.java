package com.rensalix.boardscreen;

import com.rensalix.events.GameSavedEvent;

/**
 * Run once a save request has written the game (the request's onSave): tells that the game was
 * saved, then returns to the board.
 */
final class GameSavedTask implements Runnable {
	private final BoardScreen<?, ?, ?, ?> screen;

	private GameSavedTask(BoardScreen<?, ?, ?, ?> screen) {
		this.screen = screen;
	}

	public static Runnable create(BoardScreen<?, ?, ?, ?> screen) {
		return new GameSavedTask(screen);
	}

	@Override
	public final void run() {
		// The event is posted first; then the save/load screen is left the same way as on cancel.
		this.screen.context.eventBus.post(new GameSavedEvent());
		BoardScreen.onSaveLoadCancelled(this.screen);
	}
}
