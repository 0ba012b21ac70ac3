package com.rensalix.events;

/**
 * {@link UiEvent} without any data.
 */
public final class UiEventNoop implements UiEvent {

}
