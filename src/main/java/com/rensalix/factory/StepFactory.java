/*
 * Binds the general Step type to the provided DispatchStep. get fetches one from the provider on
 * each call and returns it unchanged, throwing NullPointerException if it is null.
 */
package com.rensalix.factory;

import com.rensalix.flow.DispatchStep;
import com.rensalix.flow.Step;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StepFactory implements Factory<Step> {

  private final AppModule module;

  private final Provider<DispatchStep> provider;

  public StepFactory(
      AppModule module, Provider<DispatchStep> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Step get() {
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
