/*
 * Holds the twelve providers behind ScoreBoardView's @Provided constructor parameters, in the same
 * order that constructor lists them. The constructor only stores each provider and calls get on
 * none of them, so nothing is resolved when this holder is built. A caller resolves a value when
 * it reads a field and calls get on it.
 */
package com.rensalix.solitaire;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.flow.GameScreen;
import com.rensalix.gameservices.GameServices;
import com.rensalix.i18n.TextManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.session.SessionHolder;
import com.rensalix.util.lazy.Lazy;

import javax.inject.Provider;

public final class ScoreBoardViewDependencies {
	/**
	 * Package-private so that classes in this package can read the providers directly. Each field
	 * is final and set once.
	 */
	final Provider<LoggerFactory> loggerFactoryProvider;
	final Provider<AssetManager> assetManagerProvider;
	final Provider<MenuWidgets> widgetsProvider;
	final Provider<SolitaireModel> modelProvider;
	final Provider<Lazy<GameScreen>> gameProvider;
	final Provider<TextManager> stringsProvider;
	final Provider<EventBus<GameEvent>> eventBusProvider;
	final Provider<SessionHolder> sessionHolderProvider;
	final Provider<DifficultyRenderer> difficultyRendererProvider;
	final Provider<GameServices> gameServicesProvider;
	final Provider<BoardObserver> boardObserverProvider;
	/**
	 * Supplies the best-score store that ScoreBoardView reads in stop().
	 */
	final Provider<DifficultyScoredGame> bestScoresProvider;

	/**
	 * All parameter types are distinct, so passing two providers in swapped positions fails to
	 * compile rather than mixing them up.
	 */
	public ScoreBoardViewDependencies(Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetManagerProvider, Provider<MenuWidgets> widgetsProvider, Provider<SolitaireModel> modelProvider, Provider<Lazy<GameScreen>> gameProvider, Provider<TextManager> stringsProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<SessionHolder> sessionHolderProvider, Provider<DifficultyRenderer> difficultyRendererProvider, Provider<GameServices> gameServicesProvider, Provider<BoardObserver> boardObserverProvider, Provider<DifficultyScoredGame> bestScoresProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.assetManagerProvider = assetManagerProvider;
		this.widgetsProvider = widgetsProvider;
		this.modelProvider = modelProvider;
		this.gameProvider = gameProvider;
		this.stringsProvider = stringsProvider;
		this.eventBusProvider = eventBusProvider;
		this.sessionHolderProvider = sessionHolderProvider;
		this.difficultyRendererProvider = difficultyRendererProvider;
		this.gameServicesProvider = gameServicesProvider;
		this.boardObserverProvider = boardObserverProvider;
		this.bestScoresProvider = bestScoresProvider;
	}

}
