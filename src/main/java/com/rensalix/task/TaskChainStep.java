/*
 * Chain listener: when the first task completes, it runs the next one and finishes the wrapper
 * task once that one completes.
 */
package com.rensalix.task;

final class TaskChainStep implements TaskListener {
    private final TaskBase task;

    private final Task next;

    TaskChainStep(TaskBase task, Task next) {
        this.task = task;
        this.next = next;
    }

    @Override
    public final void onComplete() {
        next.addListener(() -> {
            task.finish();
        });

        next.run();
    }
}
