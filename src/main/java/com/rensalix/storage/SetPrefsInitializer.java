/*
 * Runs as a deferred step that points the given PreferencesFlagStore at the libGDX preferences
 * named "set" by filling its prefs field.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Gdx;

final class SetPrefsInitializer implements Runnable {

	private final PreferencesFlagStore store;

	@Override
	public final void run() {
		store.prefs = Gdx.app.getPreferences("set");
	}

	private SetPrefsInitializer(PreferencesFlagStore store) {
		this.store = store;
	}

	public static Runnable create(PreferencesFlagStore store) {
		return new SetPrefsInitializer(store);
	}
}
