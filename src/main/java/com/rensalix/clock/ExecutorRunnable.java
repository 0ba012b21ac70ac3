package com.rensalix.clock;

/**
 * {@link Runnable} used by {@link ExecutorPoster} which executes the underlying {@link #task} on the
 * {@link #owner}'s executor.
 */
final
class ExecutorRunnable implements Runnable {
  private final ExecutorPoster owner;

  private final Runnable task;

  @Override
  public final void run() {
    // Hands off rather than running inline, so the scheduler thread never runs the task.
    final ExecutorPoster poster = owner;
    final Runnable t = task;

    poster.executor.execute(t);
  }

  private
  ExecutorRunnable(ExecutorPoster owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  public static
  Runnable of(ExecutorPoster owner, Runnable task) {
    return new ExecutorRunnable(owner, task);
  }
}
