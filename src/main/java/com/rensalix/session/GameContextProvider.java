/*
 * Dagger-style factory that builds a new GameContext on every get() call, resolving each of its
 * six dependencies from its own Provider at that moment. Nothing is cached here, so two calls give
 * two separate contexts, which share parts only if the providers themselves hand out shared
 * instances.
 */
package com.rensalix.session;

import com.rensalix.engine.SettingsMarker;
import com.rensalix.gameservices.ScoreStore;
import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameContextProvider implements Factory {
	private final Provider<LoggerFactory> loggerFactoryProvider;
	private final Provider<ScoreStore> scoreStoreProvider;
	private final Provider<SettingsMarker> settingsStoreProvider;
	private final Provider<persistence.FlagStore> judgedKeysProvider;
	private final Provider<SessionHolder> sessionProvider;
	private final Provider<GameContext.ScoringOptions> optionsProvider;

	public GameContextProvider(Provider<LoggerFactory> loggerFactoryProvider, Provider<ScoreStore> scoreStoreProvider, Provider<SettingsMarker> settingsStoreProvider, Provider<persistence.FlagStore> judgedKeysProvider, Provider<SessionHolder> sessionProvider, Provider<GameContext.ScoringOptions> optionsProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.scoreStoreProvider = scoreStoreProvider;
		this.settingsStoreProvider = settingsStoreProvider;
		this.judgedKeysProvider = judgedKeysProvider;
		this.sessionProvider = sessionProvider;
		this.optionsProvider = optionsProvider;
	}


	/**
	 * Returns Object to fit the raw Factory interface, so callers cast. The argument order must
	 * match GameContext's constructor: logger factory, score store, settings store, judged-key
	 * flags, session holder, options.
	 */
	@Override
	public final Object get() {
		return new GameContext(
				loggerFactoryProvider.get(),
				scoreStoreProvider.get(),
				settingsStoreProvider.get(),
				judgedKeysProvider.get(),
				sessionProvider.get(),
				optionsProvider.get()
		);
	}
}
