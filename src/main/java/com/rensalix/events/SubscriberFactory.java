package com.rensalix.events;

/**
 * Factory for subscribers that filter events by their class.
 */
public final class SubscriberFactory {

    /**
     * Provides {@link EventSubscriber} implementation which filters events by a target class
     * (<i>eventClass</i>).
     *
     * <p> This way, the eventHandler will only be notified if the event's class is the defined
     * event class or a subclass of it.
     */
    public static <E extends Event> EventSubscriber<E> createSubscriber(
            Class<? extends E> eventClass, Runnable eventHandler) {
        // Subclasses of eventClass also match, because the check uses isAssignableFrom.
        return new ClassFilteredRunnableSubscriber(eventClass, eventHandler);
    }
}
