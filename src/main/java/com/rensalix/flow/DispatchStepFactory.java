/*
 * Injection factory that builds a new DispatchStep on each get. The field named dispatcher holds
 * the event bus provider, and the field named next holds the RatingOpener provider.
 */
package com.rensalix.flow;

import app.store.RatingOpener;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchStepFactory implements Factory {

    private final Provider<EventBus<GameEvent>> dispatcher;

    private final Provider<RatingOpener> next;

    public DispatchStepFactory(Provider<EventBus<GameEvent>> dispatcherProvider, Provider<RatingOpener> nextProvider) {

        this.dispatcher = dispatcherProvider;
        this.next = nextProvider;
    }

    @Override
    public final Object get() {

        return new DispatchStep(this.dispatcher.get(), this.next.get());
    }
}
