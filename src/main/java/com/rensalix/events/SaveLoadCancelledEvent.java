package com.rensalix.events;

/**
 * Posted when the save/load screen is left without loading a game.
 */
public final class SaveLoadCancelledEvent implements GameEvent {

    @Override
    public EventType getType() {
        // The type is fixed; the event carries no other data.
        return EventType.SAVE_LOAD_CANCELLED;
    }
}
