package com.rensalix.events;

/**
 * Default implementation of {@link UiEvent}.
 */
public class UiEventDefault implements UiEvent {

}
