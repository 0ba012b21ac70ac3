/*
 * Contract for a bus that posts plain or sticky events to its subscribers.
 */
package com.rensalix.events;

public interface EventBus<E extends Event> {

    void post(E event);

    void subscribe(EventSubscriber<E> subscriber);

    void postSticky(E event);
}
