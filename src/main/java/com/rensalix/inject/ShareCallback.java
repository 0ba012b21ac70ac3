package com.rensalix.inject;

/**
 * Callback with a single completion hook.
 */
public interface ShareCallback {
    void onComplete();
}
