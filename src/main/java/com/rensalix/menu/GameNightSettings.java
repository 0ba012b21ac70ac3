/*
 * Stores game night mode as the presence of one key in a flag store, and posts a
 * NightModeChangedEvent on the event bus whenever a set call actually changes that state.
 */
package com.rensalix.menu;

import persistence.FlagStore;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.NightModeChangedEvent;

public final class GameNightSettings {
	private static final String GAME_NIGHT_MODE = "GameNightMode";

	private final EventBus<GameEvent> eventBus;
	private final FlagStore preferences;

	public GameNightSettings(EventBus<GameEvent> eventBus, FlagStore preferences) {
		this.eventBus = eventBus;
		this.preferences = preferences;
	}

	public final boolean isGameNightMode() {
		return this.preferences.hasKey(GAME_NIGHT_MODE);
	}

	public final void setGameNightMode(boolean gameNightMode) {
		// Setting the value it already has writes nothing and posts no event.
		if (gameNightMode != this.isGameNightMode()) {
			if (gameNightMode) {
				this.preferences.setFlag(GAME_NIGHT_MODE);
			} else {
				this.preferences.removeKey(GAME_NIGHT_MODE);
			}
			this.eventBus.post(new NightModeChangedEvent());
		}
	}
}
