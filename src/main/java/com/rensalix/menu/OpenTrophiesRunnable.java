/*
 * Runs from the online menu's trophy button and opens the multiplayer leaderboard through the
 * navigator field of the screen it was given.
 */
package com.rensalix.menu;

import com.rensalix.leaderboard.GameMode;

final class OpenTrophiesRunnable implements Runnable {
	private final OnlineMenuScreen screen;

	private OpenTrophiesRunnable(OnlineMenuScreen screen) {
		this.screen = screen;
	}

	public static Runnable create(OnlineMenuScreen screen) {
		return new OpenTrophiesRunnable(screen);
	}

	@Override
	public final void run() {
		// Shows the multiplayer leaderboard.
		this.screen.navigator.showLeaderboard(GameMode.MULTIPLAYER);
	}
}
