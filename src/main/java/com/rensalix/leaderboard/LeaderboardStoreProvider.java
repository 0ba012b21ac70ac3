/*
 * Dagger factory that creates a new LeaderboardStore on each get call, passing it the UI event bus
 * resolved from the injected provider.
 */
package com.rensalix.leaderboard;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaderboardStoreProvider implements Factory {
    @Override
    public final Object get() {
        return new LeaderboardStore(this.eventBusProvider.get());
    }

    public LeaderboardStoreProvider(final Provider<EventBus<UiEvent>> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    private final Provider<EventBus<UiEvent>> eventBusProvider;
}
