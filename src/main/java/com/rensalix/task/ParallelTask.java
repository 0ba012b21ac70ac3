/*
 * Task that starts all of its children together and finishes once every child has reported
 * completion, counting completions in an AtomicInteger.
 */
package com.rensalix.task;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class ParallelTask extends TaskBase {
    private final List<Task> children;

    ParallelTask(List<Task> children) {
        this.children = children;
    }

    @Override
    protected final void execute() {
        if (children.isEmpty()) {
            finish();
        } else {
            // Finishes once the last child reports completion.
            final int size = children.size();
            final AtomicInteger completed = new AtomicInteger(0);
            for (Task task : children) {
                // Listeners are attached before any child runs, because a child that finishes
                // synchronously would otherwise be missed and addListener fails after finish. With
                // 3 children, for example, the third callback raises the count to 3 and calls
                // finish.
                task.addListener(() -> {
                    if (completed.incrementAndGet() == size) {
                        finish();
                    }
                });
            }

            for (Task child : this.children) {
                child.run();
            }
        }
    }

    @Override
    public final String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this).add("children", this.children).toString();
    }
}
