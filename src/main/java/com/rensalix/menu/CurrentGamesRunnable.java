/*
 * Wraps a navigator so that running it opens the match invitations view; the online menu's Current
 * Games item uses it as its action.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class CurrentGamesRunnable implements Runnable {
	private final GameScreen navigator;

	private CurrentGamesRunnable(GameScreen navigator) {
		this.navigator = navigator;
	}

	public static Runnable create(GameScreen navigator) {
		return new CurrentGamesRunnable(navigator);
	}

	@Override
	public final void run() {
		this.navigator.showMatchInvitations();
	}
}
