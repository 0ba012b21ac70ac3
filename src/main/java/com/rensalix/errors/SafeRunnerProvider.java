/*
 * Creates a new SafeRunner on every get call, fetching the logger factory and the error reporter
 * from their providers at that time.
 */
package com.rensalix.errors;

import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SafeRunnerProvider implements Factory {

    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<ErrorReporter> reporterProvider;

    public SafeRunnerProvider(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<ErrorReporter> reporterProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved here rather than in the constructor, so neither dependency
        // has to exist before the first get.
        return new SafeRunner(loggerFactoryProvider.get(), reporterProvider.get());
    }
}
