/*
 * Shared singleton Runnable that does nothing; instance always returns the same object.
 */
package com.rensalix.task;

final class NoopRunnable implements Runnable {

  private static final NoopRunnable INSTANCE = new NoopRunnable();

  private NoopRunnable() {
  }

  public static Runnable instance() {
    return INSTANCE;
  }

  @Override
  public final void run() {
  }
}
