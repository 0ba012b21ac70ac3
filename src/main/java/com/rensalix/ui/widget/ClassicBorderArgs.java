/*
 * Carries the AssetManager and LoggerFactory providers unresolved, so neither dependency is
 * created or looked up until a holder calls get on its provider.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class ClassicBorderArgs {
    public final Provider<AssetManager> assetManager;
    public final Provider<LoggerFactory> resourceContextFactory;

    public ClassicBorderArgs(final Provider<AssetManager> assetManager, final Provider<LoggerFactory> resourceContextFactory) {
        this.assetManager = assetManager;
        this.resourceContextFactory = resourceContextFactory;
    }
}
