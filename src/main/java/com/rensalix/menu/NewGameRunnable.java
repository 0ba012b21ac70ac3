/*
 * Wraps a navigator so that running it calls playOnline; OnlineMenuScreen uses it as the action of
 * its New Game item.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class NewGameRunnable implements Runnable {
	private final GameScreen navigator;

	private NewGameRunnable(GameScreen navigator) {
		this.navigator = navigator;
	}

	public static Runnable create(GameScreen navigator) {
		return new NewGameRunnable(navigator);
	}

	@Override
	public final void run() {
		this.navigator.playOnline();
	}
}
