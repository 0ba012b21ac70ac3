/*
 * Game event of type SPLASH_SCREEN that carries no other data.
 */
package com.rensalix.events;

public final class SplashScreenEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.SPLASH_SCREEN;
    }
}
