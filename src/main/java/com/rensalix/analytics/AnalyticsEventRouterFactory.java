/*
 * Injection factory that builds a new AnalyticsEventRouter on each get, taking the logger from its
 * provider at that call rather than at construction.
 */
package com.rensalix.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsEventRouterFactory implements Factory {

    private final Provider<AnalyticsLogger> logger;

    public AnalyticsEventRouterFactory(Provider<AnalyticsLogger> loggerProvider) {

        this.logger = loggerProvider;
    }

    @Override
    public final Object get() {

        return new AnalyticsEventRouter(this.logger.get());
    }
}
