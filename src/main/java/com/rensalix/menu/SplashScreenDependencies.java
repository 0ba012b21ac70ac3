/*
 * Holds the logger factory and asset manager providers in public fields, so each dependency can be
 * fetched through its provider when it is used.
 */
package com.rensalix.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class SplashScreenDependencies {
	public final Provider<LoggerFactory> loggerFactoryProvider;
	public final Provider<AssetManager> assetManagerProvider;

	public SplashScreenDependencies(
			Provider<LoggerFactory> loggerFactoryProvider,
			Provider<AssetManager> assetManagerProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.assetManagerProvider = assetManagerProvider;
	}
}
