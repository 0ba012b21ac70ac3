/*
 * Injection factory that creates a new cached thread pool on each get. Such a pool starts threads
 * on demand and reuses idle ones.
 */
package com.rensalix.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executors;

public final class ExecutorServiceFactory implements Factory {

    private final AppModuleHolderRoot module;

    public ExecutorServiceFactory(AppModuleHolderRoot module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(Executors.newCachedThreadPool(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
