/*
 * Event that reports its kind as one EventType constant through getType.
 */
package com.rensalix.events;

public interface GameEvent extends Event {

    EventType getType();
}
