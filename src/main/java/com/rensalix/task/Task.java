/*
 * Contract for steps that run, notify listeners on completion, and chain.
 */
package com.rensalix.task;

public interface Task {
    void run();

    void addListener(TaskListener listener);

    Task andThen(Task task);
}
