/*
 * Injection factory that creates a new scheduled thread pool with a core size of one on each get,
 * so tasks on one pool share a single worker thread.
 */
package com.rensalix.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executors;

public final class ScheduledExecutorFactory implements Factory {

    private final AppModuleHolderRoot module;

    public ScheduledExecutorFactory(AppModuleHolderRoot module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(Executors.newScheduledThreadPool(1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
