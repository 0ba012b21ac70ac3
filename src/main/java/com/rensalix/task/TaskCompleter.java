/*
 * Runnable that calls finish on an ActorActionTask, used as the final step of that task's action
 * sequence.
 */
package com.rensalix.task;

final class TaskCompleter implements Runnable {
    private final ActorActionTask task;

    private TaskCompleter(ActorActionTask task) {
        this.task = task;
    }

    public static Runnable create(ActorActionTask task) {
        return new TaskCompleter(task);
    }

    @Override
    public final void run() {
        task.finish();
    }
}
