/*
 * Contract for analytics records: screen views, exceptions with a tag, and events keyed by
 * category and action, with an optional text label or numeric value.
 */
package com.rensalix.analytics;

public interface AnalyticsLogger {

    void logScreenView(String name);

    void logException(String tag, Exception exception);

    void logEvent(String eventCategory, String eventAction);

    void logEventWithLabel(String eventCategory, String eventAction, String eventLabel);

    void logEventWithValue(String eventCategory, String eventAction, long value);
}
