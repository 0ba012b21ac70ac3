package com.rensalix.task;

import java.util.Arrays;
import java.util.List;

public final class Tasks {

  /**
   * The task finishes right after the runnable returns; an exception from it skips finish().
   */
  public static TaskBase fromRunnable(Runnable runnable, String description) {
    return new TaskBase() {
      @Override
      protected final void execute() {
        runnable.run();
        finish();
      }
    };
  }

  public static Task empty() {
    return fromRunnable(NoopRunnable.instance(), "Empty");
  }

  /**
   * Links tasks in order via andThen; an empty list returns null.
   */
  public static Task chain(List<Task> tasks) {
    Task current = null;
    for (Task task : tasks) {
      if (current == null) {
        current = task;
      } else {
        current = current.andThen(task);
      }
    }

    return current;
  }

  // Runs all given tasks at once and finishes when every one of them has finished.
  public static Task parallel(List<Task> tasks) {
    // An empty list yields a task that finishes at once.
    return tasks.isEmpty() ? empty() : new ParallelTask(tasks);
  }

  /**
   * Runs the tasks one after another through chain.
   */
  public static Task sequence(Task... tasks) {
    return chain(Arrays.asList(tasks));
  }
}
