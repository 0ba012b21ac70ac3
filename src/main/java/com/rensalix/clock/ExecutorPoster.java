package com.rensalix.clock;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * {@link Poster} that schedules on a {@link ScheduledExecutorService} and hands the runnables to an
 * {@link Executor} when they are due.
 */
public final
class ExecutorPoster implements Poster {
  final Executor executor;

  private final ScheduledExecutorService scheduler;

  public
  ExecutorPoster(Executor executor, ScheduledExecutorService scheduler) {
    this.executor = executor;
    this.scheduler = scheduler;
  }

  /**
   * Despite the name, this repeats the runnable every 1000 ms starting immediately, until the
   * schedule is cancelled.
   */
  @Override
  public final void post(Runnable runnable) {
    // The scheduler only times the work; the runnable itself runs on executor.
    scheduler.scheduleAtFixedRate(ExecutorRunnable.of(this, runnable), 0, 1000, TimeUnit.MILLISECONDS);
  }

  @Override
  public final void postDelayed(Runnable runnable, float delaySeconds) {
    // Fractional milliseconds are truncated, e.g. 0.0015 seconds becomes 1 ms.
    scheduler.schedule(
        DelayedRunnable.of(this, runnable),
        (long) (1000 * delaySeconds),
        TimeUnit.MILLISECONDS
    );
  }
}
