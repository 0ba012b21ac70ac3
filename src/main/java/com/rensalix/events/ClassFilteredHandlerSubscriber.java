/*
 * Subscriber that passes an event to its handler only when the event's runtime class is the
 * configured class or a subclass of it.
 */
package com.rensalix.events;

import com.rensalix.util.function.Consumer;

public final class ClassFilteredHandlerSubscriber implements EventSubscriber {

    private final Class eventClass;
    private final Consumer handler;

    public ClassFilteredHandlerSubscriber(Class eventClass, Consumer handler) {
        this.eventClass = eventClass;
        this.handler = handler;
    }

    @Override
    public void onEvent(Event arg) {
        // A null event would throw here, because getClass is called on it.
        if (eventClass.isAssignableFrom(arg.getClass())) {
            handler.accept(arg);
        }
    }
}
