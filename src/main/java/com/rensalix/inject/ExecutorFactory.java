/*
 * Injection factory that returns the one shared MainThreadExecutor, so every get yields the same
 * instance, whose commands go through libGDX postRunnable.
 */
package com.rensalix.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorFactory implements Factory {

    private final AppModuleHolderRoot module;

    public ExecutorFactory(AppModuleHolderRoot module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(MainThreadExecutor.instance(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
