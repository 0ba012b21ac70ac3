/*
 * Subscriber that runs its action, without passing on the event, whenever the event's runtime
 * class is the configured class or a subclass.
 */
package com.rensalix.events;

final class ClassFilteredRunnableSubscriber implements EventSubscriber {

    private final Class eventClass;
    private final Runnable action;

    ClassFilteredRunnableSubscriber(Class eventClass, Runnable action) {
        this.eventClass = eventClass;
        this.action = action;
    }

    @Override
    public void onEvent(Event arg) {
        if (eventClass.isAssignableFrom(arg.getClass())) {
            action.run();
        }
    }
}
