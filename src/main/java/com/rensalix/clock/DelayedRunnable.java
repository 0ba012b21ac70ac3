package com.rensalix.clock;

/**
 * Hands {@link #task} to the {@link #owner}'s executor when the delayed schedule fires.
 */
final
class DelayedRunnable implements Runnable {
  private final ExecutorPoster owner;

  private final Runnable task;

  @Override
  public final void run() {
    final ExecutorPoster poster = owner;
    final Runnable t = task;

    // Same handoff as ExecutorRunnable, used for one-shot delayed posts.
    poster.executor.execute(t);
  }

  private
  DelayedRunnable(ExecutorPoster owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  public static
  Runnable of(ExecutorPoster owner, Runnable task) {
    return new DelayedRunnable(owner, task);
  }
}
