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

/**
 * Holds unresolved providers for every ScoreBoardView constructor argument, so each view can
 * resolve fresh instances when it is created.
 */
public final class ScoreBoardViewDependencies {
	/**
	 * Fields are package-private, so the generated view factory can read them directly.
	 */
	final Provider<LoggerFactory> appFactoryProvider;
	final Provider<AssetManager> assetManagerProvider;
	final Provider<MenuWidgets> scoreViewProvider;
	final Provider<SolitaireModel> sessionProvider;
	final Provider<Lazy<GameScreen>> gameProvider;
	final Provider<TextManager> timerViewProvider;
	final Provider<EventBus<GameEvent>> eventBusProvider;
	final Provider<SessionHolder> gameStateProvider;
	final Provider<DifficultyRenderer> difficultyRendererProvider;
	final Provider<GameServices> scoreConfigProvider;
	final Provider<BoardObserver> settingsHolderProvider;
	final Provider<DifficultyScoredGame> bestScoresProvider;

	/**
	 * Argument order matches the ScoreBoardView constructor one to one; keep both in step when
	 * adding a dependency.
	 */
	public ScoreBoardViewDependencies(Provider<LoggerFactory> appFactoryProvider, Provider<AssetManager> assetManagerProvider, Provider<MenuWidgets> scoreViewProvider, Provider<SolitaireModel> sessionProvider, Provider<Lazy<GameScreen>> gameProvider, Provider<TextManager> timerViewProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<SessionHolder> gameStateProvider, Provider<DifficultyRenderer> difficultyRendererProvider, Provider<GameServices> scoreConfigProvider, Provider<BoardObserver> settingsHolderProvider, Provider<DifficultyScoredGame> bestScoresProvider) {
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
