/*
 * Refreshes the coordinator-driven game state. refresh starts the AI controller, checks time
 * limits, sets the AI difficulty, runs the time-limit step and resets the AI controller. It is
 * subscribed to RefreshViewEvent and is also called by GameLoader when a game launches.
 */
package com.rensalix.session;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.RefreshViewEvent;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;

public final class SessionPresenter<MOVE extends PieceMove> {

    private final GameCoordinator<MOVE> coordinator;
    private final EventBus<GameEvent> eventBus;

    public SessionPresenter(GameCoordinator<MOVE> coordinator, EventBus<GameEvent> eventBus) {
        this.coordinator = coordinator;
        this.eventBus = eventBus;
        // Subscribing in the constructor ties refresh to every RefreshViewEvent for this
        // presenter's lifetime. Because refresh calls getSession, a session must be installed
        // before such an event arrives.
        this.eventBus.subscribe(SubscriberFactory.createSubscriber(RefreshViewEvent.class, SessionPresenterCallback.create(this)));
    }

    public final void refresh() {
        coordinator.aiControllerLazy.getValue().start();
        coordinator.checkTimeLimits();
        coordinator.prepareTurn();

        GameSession session = coordinator.sessionHolder.getSession();
        GameSettingsType sessionType = session.settings.getType();
        coordinator.aiControllerLazy.getValue();
        if (sessionType == GameSettingsType.ONE_PLAYER) {
            coordinator.difficultyConfigurator.getDescription(session.settings.getDifficulty());
        }
        coordinator.handleTimeLimit();
        coordinator.finishTurn();
    }
}
