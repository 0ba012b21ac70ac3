package com.rensalix.events;

/**
 * Subscribes for Events on the {@link EventBus}
 */
public interface EventSubscriber<E extends Event> {

    /**
     * Called once for each event posted on the bus.
     */
    void onEvent(E event);
}
