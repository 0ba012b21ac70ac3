/*
 * Injection factory that passes on the PreferencesByteStore from its provider unchanged. get fails
 * with NullPointerException only if the provider yields null.
 */
package com.rensalix.inject;

import com.rensalix.storage.PreferencesByteStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ByteStoreFactory implements Factory {

    private final AppModuleHolderRoot module;

    private final Provider<PreferencesByteStore> byteStore;

    public ByteStoreFactory(AppModuleHolderRoot module, Provider<PreferencesByteStore> byteStoreProvider) {

        this.module = module;
        this.byteStore = byteStoreProvider;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(byteStore.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
