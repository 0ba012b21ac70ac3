package com.rensalix.events;

/**
 * Base class implementation of {@link UiEvent}.
 */
public class UiEventBase implements UiEvent {

}
