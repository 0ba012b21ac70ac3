/*
 * Injection factory that creates a new IdentityScaler on each get; the null check around the fresh
 * object cannot fail.
 */
package com.rensalix.inject;

import com.rensalix.scaling.IdentityScaler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalerFactory implements Factory {

    private final AppModuleHolderRoot module;

    public ScalerFactory(AppModuleHolderRoot module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(new IdentityScaler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
