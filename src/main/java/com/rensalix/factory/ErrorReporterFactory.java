/*
 * Binds the ErrorReporter interface to the EventBusErrorReporter implementation. get takes one
 * from the provider on each call and returns it unchanged, throwing NullPointerException with the
 * given message if the provider yields null.
 */
package com.rensalix.factory;

import com.rensalix.errors.EventBusErrorReporter;
import com.rensalix.errors.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorReporterFactory implements Factory<ErrorReporter> {

  private final AppModule module;

  private final Provider<EventBusErrorReporter> provider;

  public ErrorReporterFactory(AppModule module, Provider<EventBusErrorReporter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final ErrorReporter get() {
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
