/*
 * Injection factory that takes the LoggerFactoryImpl from its provider and sets its level to
 * LogLevel.NONE before returning it.
 */
package com.rensalix.inject;

import com.rensalix.log.LogLevel;
import com.rensalix.log.LoggerFactoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SilentLoggerFactoryFactory implements Factory {

    private final AppModuleHolderRoot module;

    private final Provider<LoggerFactoryImpl> loggerFactory;

    public SilentLoggerFactoryFactory(AppModuleHolderRoot module, Provider<LoggerFactoryImpl> loggerFactoryProvider) {

        this.module = module;
        this.loggerFactory = loggerFactoryProvider;
    }

    @Override
    public final Object get() {

        LoggerFactoryImpl factory = this.loggerFactory.get();
        // The level is set on the provided object itself, so if the provider hands out a shared
        // instance, every holder of that instance sees logging turned off.
        factory.level = LogLevel.NONE;
        return Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    }
}
