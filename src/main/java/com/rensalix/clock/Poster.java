package com.rensalix.clock;

/**
 * Schedules runnables for execution on some other thread.
 */
public
interface Poster {
  /**
   * Runs {@code runnable} on some other thread, starting now and repeating every second.
   *
   * @param runnable runnable to enqueue and execute
   */
  void post(Runnable runnable);

  /**
   * Runs {@code runnable} once on some other thread after {@code delaySeconds} seconds.
   *
   * @param runnable runnable to execute
   * @param delaySeconds delay in seconds
   */
  void postDelayed(Runnable runnable, float delaySeconds);
}
