/*
 * Keeps each save in two places under one key built by prefixKey. The title goes in the
 * "savedGame" preferences, which SavedGameStoreInitializer opens on the first UiEventBase event.
 * The bytes go in the injected ByteStore under the same key. exists checks only the title entry,
 * and load joins both parts into a SnapshotContents. Each method catches RuntimeException, so
 * failures come back as false, null or the initial text.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.rensalix.events.EventBus;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.gameservices.SnapshotContents;

import persistence.ByteStore;

/**
 * Stores saved games in preferences under a prefixed key,
 * with their binary data kept in a separate byte store.
 */
public final class SavedGameStore {
	Preferences prefs;
	private final String keyPrefix = "SavedGame_";
	private final ByteStore blobStore;
	
	public SavedGameStore(EventBus<UiEvent> eventBus, ByteStore byteStore) {
		this.blobStore = byteStore;
		eventBus.subscribe(SubscriberFactory.createSubscriber(UiEventBase.class, SavedGameStoreInitializer.create(this)));
	}
	
	public final boolean save(String id, SnapshotContents payload) {
		boolean ok = false;
		try {
			String key = prefixKey(id);
			// Writes the bytes before the title; if the title write then throws, the bytes stay
			// stored while exists still reports false.
			blobStore.saveBytes(key, payload.data);
			prefs.putString(key, payload.title);
			prefs.flush();
			ok = true;
		}
		catch (RuntimeException e) {
		}
		return ok;
	}

	private static String prefixKey(String id) {
		// Joins the prefix and the id, so an id of "slot1" gives the key "SavedGame_slot1".
		return "SavedGame_" + id;
	}

	public final boolean exists(String id) {
		boolean ok = false;
		try {
			ok = prefs.contains(prefixKey(id));
		}
		catch (RuntimeException e) {
		}
		return ok;
	}
	
	public final String loadText(String id) {
		String text = "";
		try {
			String key = prefixKey(id);
			text = prefs.getString(key);
		}
		catch (RuntimeException e) {
		}
		return text;
	}
	
	public final SnapshotContents load(String id) {
		SnapshotContents contents = null;
		try {
			byte[] data = blobStore.loadBytes(prefixKey(id));
			// The data can be null if the byte store has nothing under the key, and the third
			// constructor argument is always passed as null.
			contents = new SnapshotContents(loadText(id), data, null);
		}
		catch (RuntimeException e) {
		}
		return contents;
	}
}
