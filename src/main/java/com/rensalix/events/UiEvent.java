package com.rensalix.events;

/**
 * Event raised by UI elements. Unlike a {@link GameEvent}, it carries no event type.
 */
public interface UiEvent extends Event {

}
