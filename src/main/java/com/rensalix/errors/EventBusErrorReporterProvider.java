/*
 * Builds a new event-bus error reporter on every get call, taking the bus from the injected
 * provider at that moment rather than at construction.
 */
package com.rensalix.errors;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventBusErrorReporterProvider implements Factory {

    private final Provider<EventBus<GameEvent>> provider;

    public EventBusErrorReporterProvider(Provider<EventBus<GameEvent>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new EventBusErrorReporter(provider.get());
    }
}
