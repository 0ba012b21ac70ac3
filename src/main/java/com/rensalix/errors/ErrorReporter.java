package com.rensalix.errors;

/**
 * Reports an error that occurred while running an operation.
 */
public interface ErrorReporter {

    /**
     * msg identifies the failed operation; e is the error it threw.
     */
    void report(String msg, Exception e);
}
