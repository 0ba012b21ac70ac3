/*
 * Dagger factory returning a new ClassicBorderArgs on each get call. It passes on its own
 * AssetManager and LoggerFactory providers, not values taken from them, so every args object
 * shares the same two providers and nothing is resolved here.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassicBorderArgsProvider implements Factory {
    @Override
    public final Object get() {
        return new ClassicBorderArgs(this.assetManagerProvider, this.resourceContextFactoryProvider);
    }

    public ClassicBorderArgsProvider(final Provider<AssetManager> assetManagerProvider, final Provider<LoggerFactory> resourceContextFactoryProvider) {
        this.assetManagerProvider = assetManagerProvider;
        this.resourceContextFactoryProvider = resourceContextFactoryProvider;
    }

    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<LoggerFactory> resourceContextFactoryProvider;
}
