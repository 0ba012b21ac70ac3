/*
 * Runs as a deferred step that points the given PreferencesByteStore at the libGDX preferences
 * named "blob" by filling its prefs field.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Gdx;

final class BlobPrefsInitializer implements Runnable {

	private final PreferencesByteStore store;

	@Override
	public final void run() {
		store.prefs = Gdx.app.getPreferences("blob");
	}

	private BlobPrefsInitializer(PreferencesByteStore store) {
		this.store = store;
	}

	public static Runnable create(PreferencesByteStore store) {
		return new BlobPrefsInitializer(store);
	}
}
