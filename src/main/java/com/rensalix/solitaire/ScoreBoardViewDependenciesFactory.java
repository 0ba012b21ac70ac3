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

/**
 * Builds the dependency holder and passes the providers themselves on, not their values, so
 * nothing resolves at this point.
 */
public final class ScoreBoardViewDependenciesFactory implements Factory {
	private final Provider<LoggerFactory> appFactoryProvider;
	private final Provider<AssetManager> assetManagerProvider;
	private final Provider<MenuWidgets> scoreViewProvider;
	private final Provider<SolitaireModel> sessionProvider;
	private final Provider<Lazy<GameScreen>> gameProvider;
	private final Provider<TextManager> timerViewProvider;
	private final Provider<EventBus<GameEvent>> eventBusProvider;
	private final Provider<SessionHolder> gameStateProvider;
	private final Provider<DifficultyRenderer> difficultyRendererProvider;
	private final Provider<GameServices> scoreConfigProvider;
	private final Provider<BoardObserver> settingsHolderProvider;
	private final Provider<DifficultyScoredGame> bestScoresProvider;

	@Override
	public final Object get() {
		// A new holder is made each call, but they all share the same provider instances.
		return new ScoreBoardViewDependencies(this.appFactoryProvider, this.assetManagerProvider, this.scoreViewProvider, this.sessionProvider, this.gameProvider, this.timerViewProvider, this.eventBusProvider, this.gameStateProvider, this.difficultyRendererProvider, this.scoreConfigProvider, this.settingsHolderProvider, this.bestScoresProvider);
	}

	/**
	 * Parameter order must match ScoreBoardViewDependencies exactly, since every argument has a
	 * Provider type and a swap still compiles.
	 */
	public ScoreBoardViewDependenciesFactory(Provider<LoggerFactory> appFactoryProvider, Provider<AssetManager> assetManagerProvider, Provider<MenuWidgets> scoreViewProvider, Provider<SolitaireModel> sessionProvider, Provider<Lazy<GameScreen>> gameProvider, Provider<TextManager> timerViewProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<SessionHolder> gameStateProvider, Provider<DifficultyRenderer> difficultyRendererProvider, Provider<GameServices> scoreConfigProvider, Provider<BoardObserver> settingsHolderProvider, Provider<DifficultyScoredGame> bestScoresProvider) {
		this.appFactoryProvider = appFactoryProvider;
		this.assetManagerProvider = assetManagerProvider;
		this.scoreViewProvider = scoreViewProvider;
		this.sessionProvider = sessionProvider;
		this.gameProvider = gameProvider;
		this.timerViewProvider = timerViewProvider;
		this.eventBusProvider = eventBusProvider;
		this.gameStateProvider = gameStateProvider;
		this.difficultyRendererProvider = difficultyRendererProvider;
		this.scoreConfigProvider = scoreConfigProvider;
		this.settingsHolderProvider = settingsHolderProvider;
		this.bestScoresProvider = bestScoresProvider;
	}
}
