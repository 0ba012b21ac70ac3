/*
 * Injection factory that passes on the ExecutorPoster from its provider unchanged. Its only
 * addition is a null check, which throws NullPointerException if the provider returns null.
 */
package com.rensalix.inject;

import com.rensalix.clock.ExecutorPoster;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PosterFactory implements Factory {

    private final AppModuleHolderRoot module;

    private final Provider<ExecutorPoster> poster;

    public PosterFactory(AppModuleHolderRoot module, Provider<ExecutorPoster> posterProvider) {

        this.module = module;
        this.poster = posterProvider;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(this.poster.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
