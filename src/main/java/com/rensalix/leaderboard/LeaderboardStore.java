/*
 * Stores scores as longs in libGDX Preferences under their keys. The preferences field is null
 * until the PreferencesLoader handed to the UI event bus in the constructor runs; get and put
 * catch runtime exceptions, so before then reads give null and writes are dropped.
 */
package com.rensalix.leaderboard;

import com.badlogic.gdx.Preferences;
import com.rensalix.events.EventBus;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.util.function.Consumer;

public final class LeaderboardStore implements ScoreStore {
    Preferences preferences;

    public LeaderboardStore(final EventBus<UiEvent> uiEventBus) {
        uiEventBus.subscribe(SubscriberFactory.createSubscriber(
               UiEventBase.class,  PreferencesLoader.create(this)));
    }

    @Override
    public final Long get(final String key) {
        Long value = null;
        try {
            // contains comes first because getLong returns a default for a missing key, and null
            // must mean absent.
            if (this.preferences.contains(key)) {
                value = this.preferences.getLong(key);
            }
        } catch (final RuntimeException ex) {
            return null;
        }
        return value;
    }

    @Override
    public final void put(final String key, final long value) {
        try {
            this.preferences.putLong(key, value);
            this.preferences.flush();
        } catch (final RuntimeException ex) {
            ex.getMessage();
        }
    }

    @Override
    public final void load(final String key, final Consumer<Long> consumer) {
        // Runs the consumer synchronously, with null when the key is missing or the read fails.
        final Long value = this.get(key);
        consumer.accept(value);
    }
}
