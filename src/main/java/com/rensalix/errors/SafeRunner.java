package com.rensalix.errors;

import com.google.common.base.Optional;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

/**
 * Runs actions so that an exception is logged and reported rather than passed on to the caller.
 */
public final class SafeRunner {

    private final Logger logger;
    private final ErrorReporter reporter;

    public SafeRunner(
            LoggerFactory loggerFactory,
            ErrorReporter reporter) {
        this.logger = loggerFactory.getLogger(getClass());
        this.reporter = reporter;
    }

    /**
     * @see #runSafely(String, Runnable, Optional)
     */
    public void runSafely(String actionId, Runnable runnable) {
        runSafely(actionId, runnable, Optional.absent());
    }

    /**
     * Runs the given runnable and logs the outcome. If it fails, the error is reported and the
     * fallback, if present, is run.
     */
    public void runSafely(String actionId, Runnable runnable, Optional<Runnable> fallback) {
        try {
            runnable.run();
            // Success is logged only when run returns normally.
            logger.log("[%s] Operation succeeded.", actionId);
        } catch (Exception e) {
            logger.log("[%s] Operation failed: %s", actionId, e);
            // The action id is used as the report message.
            reporter.report(actionId, e);

            // The fallback runs only after a failure, and an exception from it is not caught.
            if (fallback.isPresent()) {
                fallback.get().run();
            }
        }
    }
}
