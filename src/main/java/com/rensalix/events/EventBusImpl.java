/*
 * Delivers events synchronously to every subscriber in subscription order. Sticky events are also
 * recorded, and each new subscriber is replayed all of them, oldest first, right after it
 * registers.
 */
package com.rensalix.events;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public final class EventBusImpl<E extends Event> implements EventBus<E> {

    private final List<EventSubscriber<E>> subscribers = Lists.newArrayList();
    private final List<E> history = new ArrayList<>();

    @Override
    public void post(E event) {
        for (EventSubscriber<E> subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }

    @Override
    public void postSticky(E event) {
        post(event);
        // The event is recorded after delivery, so existing subscribers receive it only once.
        history.add(event);
    }

    @Override
    public void subscribe(EventSubscriber<E> subscriber) {
        subscribers.add(subscriber);
        for (E event : history) {
            subscriber.onEvent(event);
        }
    }
}
