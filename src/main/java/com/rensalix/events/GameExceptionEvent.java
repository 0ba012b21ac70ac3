package com.rensalix.events;

/**
 * Carries the message and the exception of a failed operation.
 */
public final class GameExceptionEvent implements GameEvent {

    /**
     * The action id from SafeRunner when posted through EventBusErrorReporter.
     */
    public final String message;
    public final Exception cause;

    public GameExceptionEvent(String message, Exception e) {
        this.message = message;
        this.cause = e;
    }

    @Override
    public EventType getType() {
        return EventType.GAME_EXCEPTION;
    }
}
