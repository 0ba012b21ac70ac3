/*
 * Stores byte arrays as Base64 strings in libGDX preferences. The prefs field stays null until the
 * first UiEventBase event runs BlobPrefsInitializer. Until then, the resulting
 * NullPointerException is caught as a RuntimeException, so saveBytes returns false and loadBytes
 * returns null.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.events.EventBus;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;

import persistence.ByteStore;

public final class PreferencesByteStore implements ByteStore {
	Preferences prefs;

	public PreferencesByteStore(EventBus<UiEvent> eventBus) {
		super();
		// Defers opening the preferences until a UI event arrives instead of doing it during
		// construction.
		eventBus.subscribe(SubscriberFactory.createSubscriber(UiEventBase.class, BlobPrefsInitializer.create(this)));
	}

	@Override
	public final boolean saveBytes(String key, byte[] data) {
		boolean ok = true;
		try {
			prefs.putString(key, String.copyValueOf(Base64Coder.encode(data)));
			// Flushes after every put so that each save is written out at once.
			prefs.flush();
		}
		catch (RuntimeException e) {
			ok = false;
		}
		return ok;
	}

	@Override
	public final byte[] loadBytes(String key) {
		byte[] data = null;
		try {
			data = Base64Coder.decode(prefs.getString(key));
		}
		catch (RuntimeException e) {
		}
		return data;
	}
}
