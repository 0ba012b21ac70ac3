/*
 * Dagger factory that returns a new SplashScreenDependencies on every get, passing its two stored
 * providers through unchanged.
 */
package com.rensalix.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashScreenDependenciesFactory implements Factory<SplashScreenDependencies> {
	private final Provider<LoggerFactory> loggerFactoryProvider;
	private final Provider<AssetManager> assetManagerProvider;

	public SplashScreenDependenciesFactory(
			Provider<LoggerFactory> loggerFactoryProvider,
			Provider<AssetManager> assetManagerProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.assetManagerProvider = assetManagerProvider;
	}

	@Override
	public SplashScreenDependencies get() {
		// No logger factory or asset manager is obtained here; only the providers are handed on.
		return new SplashScreenDependencies(
				loggerFactoryProvider, assetManagerProvider);
	}

}
