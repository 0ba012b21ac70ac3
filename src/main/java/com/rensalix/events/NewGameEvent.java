/*
 * Game event of type NEW_GAME that carries no other data.
 */
package com.rensalix.events;

public final class NewGameEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.NEW_GAME;
    }
}
