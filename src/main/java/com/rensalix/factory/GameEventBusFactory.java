/*
 * Supplies the EventBus binding by constructing a new EventBusImpl on every get call. A fresh
 * object is never null, so the check always passes.
 */
package com.rensalix.factory;

import com.rensalix.events.EventBus;
import com.rensalix.events.EventBusImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameEventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public GameEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final EventBus get() {
    return Preconditions.checkNotNull(
        new EventBusImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
