/*
 * Adds access to the game event bus on top of application creation.
 */
package com.rensalix.inject;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;

public interface AppComponentBase extends AppAdapterProvider {

    EventBus<GameEvent> getEventSource();
}
