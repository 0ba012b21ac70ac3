/*
 * Builds a new LocaleConfig on each get call from a one-entry LocaleList holding "board_common",
 * the provided Translator and the provided Locale. Both providers are queried anew on every call,
 * translator first.
 */
package com.rensalix.factory;

import com.rensalix.i18n.LocaleConfig;
import com.rensalix.i18n.LocaleList;
import com.rensalix.i18n.Translator;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocaleConfigFactory implements Factory<LocaleConfig> {
    private final AppModule module;

    private final Provider<Translator> registryProvider;

    private final Provider<Locale> localeProvider;

    public LocaleConfigFactory(AppModule module, Provider<Translator> registryProvider, Provider<Locale> localeProvider) {
        this.module = module;
        this.registryProvider = registryProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final LocaleConfig get() {
        Translator translator = registryProvider.get();
        Locale locale = localeProvider.get();
        // Guava's ImmutableList cannot be changed after creation, so LocaleConfig receives exactly
        // this single name.
        return Preconditions.checkNotNull(new LocaleConfig(new LocaleList(com.google.common.collect.ImmutableList.of("board_common")), translator, locale), "Cannot return null from a non-@Nullable @Provides method");
    }

}
