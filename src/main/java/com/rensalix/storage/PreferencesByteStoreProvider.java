/*
 * Creates a new PreferencesByteStore on every get() call, fetching the event bus at that moment so
 * the new store can subscribe its initializer.
 */
package com.rensalix.storage;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesByteStoreProvider implements Factory {
  private final Provider<EventBus<UiEvent>> eventBusProvider;

  public PreferencesByteStoreProvider(Provider<EventBus<UiEvent>> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final Object get() {
    return new PreferencesByteStore(
        eventBusProvider.get());
  }
}
