/*
 * Callback invoked once per listener when a task finishes.
 */
package com.rensalix.task;

public interface TaskListener {
    void onComplete();
}
