/*
 * Dagger factory that builds a new GameNightSettings on each get call, pulling the event bus and
 * flag store from their providers at that moment rather than when the factory is made.
 */
package com.rensalix.menu;

import persistence.FlagStore;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameNightSettingsFactory implements Factory<GameNightSettings> {
	private final Provider<EventBus<GameEvent>> eventBusProvider;
	private final Provider<FlagStore> preferencesProvider;

	public GameNightSettingsFactory(
			Provider<EventBus<GameEvent>> eventBusProvider,
			Provider<FlagStore> preferencesProvider) {
		this.eventBusProvider = eventBusProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public GameNightSettings get() {
		// Nothing is cached, so every call makes a fresh settings object.
		return new GameNightSettings(
				eventBusProvider.get(), preferencesProvider.get());
	}

}
