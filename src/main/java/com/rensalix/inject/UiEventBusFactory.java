/*
 * Injection factory that creates a new EventBusImpl on each get, so separate calls give separate
 * bus instances.
 */
package com.rensalix.inject;

import com.rensalix.events.EventBusImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiEventBusFactory implements Factory {

    private final AppModuleHolderRoot module;

    public UiEventBusFactory(AppModuleHolderRoot module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(new EventBusImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
