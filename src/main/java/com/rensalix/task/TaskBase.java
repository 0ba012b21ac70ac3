/*
 * Base task that holds completion listeners: run calls execute, subclasses call finish once done,
 * finish notifies each listener and then marks the task finished, and andThen chains tasks through
 * TaskChainStep.
 */
package com.rensalix.task;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.Lists;

import java.util.List;

public abstract class TaskBase implements Task {
    private final List<TaskListener> m_listeners = Lists.newArrayList();
    private Supplier<Boolean> condition;
    private boolean m_finished = false;
    private final Object m_lock = new Object();

    @Override
    public final void addListener(TaskListener listener) {
        // Listeners cannot be added after finish; trying throws IllegalStateException.
        Preconditions.checkState(!m_finished);
        m_listeners.add(listener);
    }

    @Override
    public final void run() {
        if (condition == null || condition.get()) {
            execute();
        }
    }

    // Runs this task, then the given one; the combined task finishes when the given one does.
    @Override public final Task andThen(Task task) {
        return new TaskBase() {
            TaskBase self = TaskBase.this;

            @Override
            protected final void execute() {
                // The listener is registered before self runs, so a synchronous finish still
                // starts the next task, and when that task finishes TaskChainStep finishes this
                // wrapper.
                self.addListener(new TaskChainStep(this, task));
                self.run();
            }
        };
    }

    protected final void finish() {
        // finish may be called only once; a second call throws IllegalStateException.
        Preconditions.checkState(!m_finished);

        for (TaskListener listener : m_listeners) {
            listener.onComplete();
        }

        synchronized (m_lock) {
            m_finished = true;
            m_lock.notify();
        }
    }

    protected abstract void execute();
}
