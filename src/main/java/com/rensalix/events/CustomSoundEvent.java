/*
 * Game event of type CUSTOM_SOUND carrying the sound string given at construction.
 */
package com.rensalix.events;

public final class CustomSoundEvent implements GameEvent {

    public final String sound;

    public CustomSoundEvent(String sound) {
        this.sound = sound;
    }

    @Override
    public EventType getType() {
        return EventType.CUSTOM_SOUND;
    }
}
