/*
 * Injection factory that returns a new TrackingConfig built from a fixed tracking id literal on
 * each get; provideTracker reads that id.
 */
package com.rensalix.inject;

import com.rensalix.analytics.TrackingConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingConfigFactory implements Factory {

    private final AppModule.AppModuleHolder module;

    public TrackingConfigFactory(AppModule.AppModuleHolder module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(new TrackingConfig("UA-00000000-1"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
