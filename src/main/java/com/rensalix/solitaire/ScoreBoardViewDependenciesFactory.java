/*
 * Creates a ScoreBoardViewDependencies on each get() call from the same twelve providers it
 * received. Unlike LinkOpenHandlerFactory, it forwards the providers themselves instead of calling
 * get on them. No dependency is created when get() runs, and every holder it returns shares the
 * very same provider objects.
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScoreBoardViewDependenciesFactory implements Factory {
	/**
	 * Each provider is kept as given, and this class never calls get on any of them.
	 */
	private final Provider<LoggerFactory> loggerFactoryProvider;
	private final Provider<AssetManager> assetManagerProvider;
	private final Provider<MenuWidgets> widgetsProvider;
	private final Provider<SolitaireModel> modelProvider;
	private final Provider<Lazy<GameScreen>> gameProvider;
	private final Provider<TextManager> stringsProvider;
	private final Provider<EventBus<GameEvent>> eventBusProvider;
	private final Provider<SessionHolder> sessionHolderProvider;
	private final Provider<DifficultyRenderer> difficultyRendererProvider;
	private final Provider<GameServices> gameServicesProvider;
	private final Provider<BoardObserver> boardObserverProvider;
	private final Provider<DifficultyScoredGame> bestScoresProvider;

	/**
	 * Each call returns a distinct holder object, though all holders wrap the same providers.
	 */
	@Override
	public final Object get() {
		// The order here must match the ScoreBoardViewDependencies constructor. Because each
		// parameter has a different Provider type, a swap is a compile error.
		return new ScoreBoardViewDependencies(this.loggerFactoryProvider, this.assetManagerProvider, this.widgetsProvider, this.modelProvider, this.gameProvider, this.stringsProvider, this.eventBusProvider, this.sessionHolderProvider, this.difficultyRendererProvider, this.gameServicesProvider, this.boardObserverProvider, this.bestScoresProvider);
	}

	/**
	 * Stores the twelve providers for later get() calls. Nothing is validated, so a null provider
	 * is passed through unchanged to each holder.
	 */
	public ScoreBoardViewDependenciesFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetManagerProvider, Provider<MenuWidgets> widgetsProvider, Provider<SolitaireModel> modelProvider, Provider<Lazy<GameScreen>> gameProvider, Provider<TextManager> stringsProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<SessionHolder> sessionHolderProvider, Provider<DifficultyRenderer> difficultyRendererProvider, Provider<GameServices> gameServicesProvider, Provider<BoardObserver> boardObserverProvider, Provider<DifficultyScoredGame> bestScoresProvider) {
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
