/*
 * Game event of type NEW_HIGH_SCORE that carries no other data.
 */
package com.rensalix.events;

public final class NewHighScoreEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.NEW_HIGH_SCORE;
    }
}
