package com.rensalix.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

/**
 * Holds the logger factory and asset manager providers, passed on unresolved.
 */
public final class SplashScreenDependencies {
	public final Provider<LoggerFactory> screenFactoryProvider;
	public final Provider<AssetManager> assetManagerProvider;

	public SplashScreenDependencies(
			Provider<LoggerFactory> screenFactoryProvider,
			Provider<AssetManager> assetManagerProvider) {
		this.screenFactoryProvider = screenFactoryProvider;
		this.assetManagerProvider = assetManagerProvider;
	}
}
