/*
 * Builds a new SolitaireController on each get() call from fresh provider values, so repeated
 * calls yield separate controllers over whatever model the provider returns.
 */
package com.rensalix.solitaire;

import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolitaireControllerFactory implements Factory {
	private final Provider<LoggerFactory> appFactory;
	private final Provider<SolitaireModel> gameProvider;

	@Override
	public final Object get() {
		return new SolitaireController(appFactory.get(), gameProvider.get());
	}

	public SolitaireControllerFactory(Provider<LoggerFactory> appFactory, Provider<SolitaireModel> gameProvider) {
		this.appFactory = appFactory;
		this.gameProvider = gameProvider;
	}
}
