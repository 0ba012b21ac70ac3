/*
 * Injection factory that passes on the IdentityTranslator from its provider unchanged. Its only
 * addition is a null check, which throws NullPointerException if the provider returns null.
 */
package com.rensalix.inject;

import com.rensalix.i18n.IdentityTranslator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslatorFactory implements Factory {

    private final AppModule.AppModuleHolder module;

    private final Provider<IdentityTranslator> translator;

    public TranslatorFactory(AppModule.AppModuleHolder module, Provider<IdentityTranslator> translatorProvider) {

        this.module = module;
        this.translator = translatorProvider;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(this.translator.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
