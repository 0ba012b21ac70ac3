/*
 * Injection factory whose get builds a new NonEmptyText from a fixed literal on every call. Each
 * caller gets its own instance, and the null check around the fresh object cannot fail.
 */
package com.rensalix.inject;

import com.rensalix.ads.NonEmptyText;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdSettingsFactory implements Factory {

    private final AppModule.AppModuleHolder module;

    public AdSettingsFactory(AppModule.AppModuleHolder module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(new NonEmptyText(""), "Cannot return null from a non-@Nullable @Provides method");
    }
}
