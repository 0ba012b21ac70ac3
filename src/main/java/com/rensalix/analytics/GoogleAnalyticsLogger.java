/*
 * Implements AnalyticsLogger with the Google Analytics library. Each method first writes a
 * formatted line to the app's own Logger. It then builds an object through a builder from
 * com.google.android.gms.analytics, passing in the category and action plus the label or value,
 * and hands the result to the injected tracker.
 */
package com.rensalix.analytics;

import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

public final class GoogleAnalyticsLogger implements AnalyticsLogger {

    private final Logger log;

    private final com.google.android.gms.analytics.f tracker;

    public GoogleAnalyticsLogger(LoggerFactory logFactory, com.google.android.gms.analytics.f tracker) {

        this.log = logFactory.getLogger(getClass());
        this.tracker = tracker;
    }

    @Override
    public final void logEvent(String eventCategory, String eventAction) {
        log.log("Log category = %s, event = %s", eventCategory, eventAction);

        tracker.a(new com.google.android.gms.analytics.d_2.a_2().a(eventCategory).b(eventAction).a());
    }

    @Override
    public final void logEventWithLabel(String eventCategory, String eventAction, String eventLabel) {
        log.log("Log category = %s, event = %s, label = %s", eventCategory, eventAction, eventLabel);

        tracker.a(new com.google.android.gms.analytics.d_2.a_2().a(eventCategory).b(eventAction).c(eventLabel).a());
    }

    @Override
    public final void logEventWithValue(String eventCategory, String eventAction, long value) {
        log.log("Log category = %s, event = %s, value = %d", eventCategory, eventAction, value);

        tracker.a(new com.google.android.gms.analytics.d_2.a_2().a(eventCategory).b(eventAction).a(value).a());
    }

    @Override
    public final void logException(String tag, Exception exception) {
        // exception.getMessage() is called here and again below, so a null exception throws
        // NullPointerException before anything reaches the tracker.
        log.log("Log exception: tag = %s message = %s", tag, exception.getMessage());

        // The text passed on is the tag, then ". Message: ", then the exception message; tag "io"
        // with message "timeout" gives "io. Message: timeout".
        tracker.a(new com.google.android.gms.analytics.d_2.b_2().a(tag + ". Message: " + exception.getMessage()).b().a());
    }

    @Override
    public final void logScreenView(String name) {
        log.log("Log screen view: screen = %s", name);

        // Makes two tracker calls in a fixed order: the screen name first, then an object from a
        // separate builder.
        tracker.a(name);

        tracker.a(new com.google.android.gms.analytics.d_2.d_3().a());
    }
}
