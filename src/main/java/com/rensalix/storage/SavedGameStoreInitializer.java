/*
 * Runs as a deferred step that points the given SavedGameStore at the libGDX preferences named
 * "savedGame" by filling its prefs field.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Gdx;

final class SavedGameStoreInitializer implements Runnable {

	private final SavedGameStore store;

	@Override
	public final void run() {
		store.prefs = Gdx.app.getPreferences("savedGame");
	}

	private SavedGameStoreInitializer(SavedGameStore store) {
		this.store = store;
	}

	public static Runnable create(SavedGameStore store) {
		return new SavedGameStoreInitializer(store);
	}
}
