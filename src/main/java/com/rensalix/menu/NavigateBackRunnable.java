/*
 * Wraps a navigator so that running it goes back one step; MenuLayouts.createBackButton attaches
 * it to the back icon button.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class NavigateBackRunnable implements Runnable {
	private final GameScreen navigator;

	private NavigateBackRunnable(GameScreen navigator) {
		this.navigator = navigator;
	}

	public static Runnable create(GameScreen navigator) {
		return new NavigateBackRunnable(navigator);
	}

	@Override
	public final void run() {
		this.navigator.goBack();
	}
}
