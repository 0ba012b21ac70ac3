/*
 * Binds a difficulty menu screen to one AI difficulty; running it forwards both to
 * DifficultyMenu.startWithDifficulty, so every difficulty button can share this one class.
 */
package com.rensalix.menu;

import com.rensalix.serializable.settings.AIDifficulty;

final class StartAiGameRunnable implements Runnable {
	private final DifficultyMenu screen;
	private final AIDifficulty difficulty;

	private StartAiGameRunnable(DifficultyMenu screen, AIDifficulty difficulty) {
		this.screen = screen;
		this.difficulty = difficulty;
	}

	public static Runnable create(DifficultyMenu screen, AIDifficulty difficulty) {
		return new StartAiGameRunnable(screen, difficulty);
	}

	@Override
	public final void run() {
		DifficultyMenu.startWithDifficulty(this.screen, this.difficulty);
	}
}
