/*
 * Records string keys as boolean flags in the libGDX preferences named "set", which
 * SetPrefsInitializer opens on the first UiEventBase event. setFlag always stores true, and hasKey
 * only checks whether the key is present. Each method catches RuntimeException and reports failure
 * as false, which also covers calls made before prefs is assigned.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.rensalix.events.EventBus;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;

import persistence.FlagStore;

public final class PreferencesFlagStore implements FlagStore {
	Preferences prefs;

	public PreferencesFlagStore(EventBus<UiEvent> eventBus) {
		super();
		eventBus.subscribe(SubscriberFactory.createSubscriber(UiEventBase.class, SetPrefsInitializer.create(this)));
	}

	@Override
	public final boolean setFlag(String key) {
		boolean ok = true;
		try {
			prefs.putBoolean(key, true);
			prefs.flush();
		}
		catch (RuntimeException e) {
			ok = false;
		}
		return ok;
	}

	@Override
	public final boolean removeKey(String key) {
		// Starts false and becomes true only after both remove and flush finish without throwing.
		boolean ok = false;
		try {
			prefs.remove(key);
			prefs.flush();
			ok = true;
		}
		catch (RuntimeException e) {
		}
		return ok;
	}

	@Override
	public final boolean hasKey(String key) {
		boolean ok = false;
		try {
			ok = prefs.contains(key);
		}
		catch (RuntimeException e) {
		}
		return ok;
	}
}
