/*
 * Dagger factory that creates a new SessionPresenter from the coordinator and event bus providers
 * on each get().
 */
package com.rensalix.session;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionPresenterFactory<MOVE extends PieceMove> implements Factory<SessionPresenter<MOVE>> {
    private final Provider<GameCoordinator<MOVE>> coordinatorProvider;
    private final Provider<EventBus<GameEvent>> eventBusProvider;

    @Override public final SessionPresenter<MOVE> get() {
        // Each new presenter subscribes itself to the event bus in its constructor, so every get()
        // call adds another RefreshViewEvent subscriber.
        return new SessionPresenter<>(coordinatorProvider.get(), eventBusProvider.get());
    }

    public SessionPresenterFactory(Provider<GameCoordinator<MOVE>> coordinatorProvider, Provider<EventBus<GameEvent>> eventBusProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.eventBusProvider = eventBusProvider;
    }
}
