/*
 * Injection factory that returns a new AdConfig built from two fixed string literals on each get.
 * Changing these values means editing the literals here.
 */
package com.rensalix.inject;

import com.rensalix.ads.AdConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdUnitIdsFactory implements Factory {

    private final AppModule.AppModuleHolder module;

    public AdUnitIdsFactory(AppModule.AppModuleHolder module) {

        this.module = module;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(new AdConfig("ca-app-pub-0000000000000000/1111111111", "ca-app-pub-0000000000000000/2222222222"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
