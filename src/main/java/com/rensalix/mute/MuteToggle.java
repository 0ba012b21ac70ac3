/*
 * Stores the mute flag under the key mute in the libGDX preferences. Those preferences are loaded
 * only when a UiEventBase event reaches the subscriber set up in the constructor. Until then the
 * field is null, and both methods catch the resulting RuntimeException and report sound as on.
 */
package com.rensalix.mute;

import com.badlogic.gdx.Preferences;
import com.rensalix.events.EventBus;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;

public final class MuteToggle {
    Preferences preferences;

    public MuteToggle(EventBus<UiEvent> bus) {
        // The preferences are loaded once a UiEventBase event is delivered.
        bus.subscribe(SubscriberFactory.createSubscriber(UiEventBase.class, PreferencesLoader.of(this)));
    }

    public final boolean toggleMute() {
        try {
            // Flips the stored value, treating a missing key as not muted, then flushes so the
            // change is written out.
            preferences.putBoolean("mute", !preferences.getBoolean("mute", false));
            preferences.flush();
            return isSoundOn();
        } catch (final RuntimeException error) {
            return true;
        }
    }

    public final boolean isSoundOn() {
        try {
            return !preferences.getBoolean("mute");
        } catch (final RuntimeException error) {
            return true;
        }
    }
}
