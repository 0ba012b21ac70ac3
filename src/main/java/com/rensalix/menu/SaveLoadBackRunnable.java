/*
 * Wraps a navigator so that running it goes back one step; SaveLoadScreen attaches it to its back
 * icon button.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class SaveLoadBackRunnable implements Runnable {
	private final GameScreen navigator;

	private SaveLoadBackRunnable(GameScreen navigator) {
		this.navigator = navigator;
	}

	public static Runnable create(GameScreen navigator) {
		return new SaveLoadBackRunnable(navigator);
	}

	@Override
	public final void run() {
		this.navigator.goBack();
	}
}
