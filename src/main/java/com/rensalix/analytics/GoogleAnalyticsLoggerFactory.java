/*
 * Injection factory that builds a new GoogleAnalyticsLogger on each get. It takes the logger
 * factory and the tracker from their providers at call time. The logger gets its own Logger from
 * that factory inside its constructor.
 */
package com.rensalix.analytics;

import com.rensalix.log.LoggerFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticsLoggerFactory implements Factory {

    private final Provider<LoggerFactory> loggerFactory;

    private final Provider<com.google.android.gms.analytics.f> tracker;

    public GoogleAnalyticsLoggerFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<com.google.android.gms.analytics.f> trackerProvider) {

        this.loggerFactory = loggerFactoryProvider;
        this.tracker = trackerProvider;
    }

    @Override
    public final Object get() {

        return new GoogleAnalyticsLogger(this.loggerFactory.get(), this.tracker.get());
    }
}
