/*
 * Injection factory that creates a new libGDX AssetManager on every get, so two calls give two
 * separate managers, each with its own loaded assets.
 */
package com.rensalix.inject;

import com.badlogic.gdx.assets.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetManagerFactory implements Factory {

    private final AppModuleHolderRoot module;

    public AssetManagerFactory(AppModuleHolderRoot module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(new AssetManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
