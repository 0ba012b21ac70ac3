package com.rensalix.events;

/**
 * Marker interface for events posted on an {@link EventBus}.
 */
public interface Event {

}
