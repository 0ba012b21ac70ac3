/*
 * Wraps a navigator so that running it calls quickMatch; OnlineMenuScreen uses it as the action of
 * its Quick Game item.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class QuickGameRunnable implements Runnable {
	private final GameScreen navigator;

	private QuickGameRunnable(GameScreen navigator) {
		this.navigator = navigator;
	}

	public static Runnable create(GameScreen navigator) {
		return new QuickGameRunnable(navigator);
	}

	@Override
	public final void run() {
		this.navigator.quickMatch();
	}
}
