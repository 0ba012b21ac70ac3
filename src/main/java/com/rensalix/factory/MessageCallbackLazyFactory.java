/*
 * Creates a separate Lazy<T> for each get call, with T chosen by the declaring binding and the
 * AppModule left out of construction.
 */
package com.rensalix.factory;

import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCallbackLazyFactory<T> implements Factory<Lazy<T>> {
  private final AppModule module;

  public MessageCallbackLazyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Lazy<T> get() {
    return Preconditions.checkNotNull(
        new Lazy<>(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
