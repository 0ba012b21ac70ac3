/*
 * Reports errors by wrapping each message and exception in a game exception event and posting it
 * on the game event bus given at construction.
 */
package com.rensalix.errors;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.GameExceptionEvent;

public final class EventBusErrorReporter implements ErrorReporter {

    private final EventBus<GameEvent> eventBus;

    public EventBusErrorReporter(EventBus<GameEvent> eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void report(String msg, Exception e) {
        eventBus.post(new GameExceptionEvent(msg, e));
    }
}
