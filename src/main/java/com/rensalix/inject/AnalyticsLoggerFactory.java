/*
 * Injection factory for the app's AnalyticsLogger. It takes a GoogleAnalyticsLogger from its
 * provider and passes it through AppProviders.analyticsLogger, which returns the same object typed
 * as the interface. The null check throws only if the provider itself yields null.
 */
package com.rensalix.inject;

import com.rensalix.analytics.GoogleAnalyticsLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsLoggerFactory implements Factory {

    private final AppProviders module;

    private final Provider<GoogleAnalyticsLogger> googleAnalyticsLogger;

    public AnalyticsLoggerFactory(AppProviders module, Provider<GoogleAnalyticsLogger> googleAnalyticsLoggerProvider) {

        this.module = module;
        this.googleAnalyticsLogger = googleAnalyticsLoggerProvider;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(AppProviders.analyticsLogger(this.googleAnalyticsLogger.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
