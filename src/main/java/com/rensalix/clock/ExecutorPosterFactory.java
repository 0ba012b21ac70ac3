/*
 * Supplies ExecutorPoster instances for dependency injection by pulling an Executor and a
 * ScheduledExecutorService from two providers.
 */
package com.rensalix.clock;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final
class ExecutorPosterFactory implements Factory<ExecutorPoster> {
  private final Provider<Executor> executorProvider;
  private final Provider<ScheduledExecutorService> schedulerProvider;

  @Override
  public final ExecutorPoster get() {
    // Each call asks both providers again and returns a new poster, so nothing is cached here;
    // whether posters share an executor depends on what the providers return.
    return new ExecutorPoster(executorProvider.get(), schedulerProvider.get());
  }

  public
  ExecutorPosterFactory(
      Provider<Executor> executorProvider,
      Provider<ScheduledExecutorService> schedulerProvider) {
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
