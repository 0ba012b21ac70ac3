/*
 * Injection factory that passes on the PreferencesFlagStore from its provider unchanged. get fails
 * with NullPointerException only if the provider yields null.
 */
package com.rensalix.inject;

import com.rensalix.storage.PreferencesFlagStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlagStoreFactory implements Factory {

    private final AppModuleHolderRoot module;

    private final Provider<PreferencesFlagStore> flagStore;

    public FlagStoreFactory(AppModuleHolderRoot module, Provider<PreferencesFlagStore> flagStoreProvider) {

        this.module = module;
        this.flagStore = flagStoreProvider;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(this.flagStore.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
