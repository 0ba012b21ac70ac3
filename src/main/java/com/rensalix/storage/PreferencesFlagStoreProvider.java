package com.rensalix.storage;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() makes a new flag store bound to the bus supplied at that moment.
 */
public final class PreferencesFlagStoreProvider implements Factory {
  private final Provider<EventBus<UiEvent>> storeFactoryProvider;

  public PreferencesFlagStoreProvider(Provider<EventBus<UiEvent>> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public final Object get() {
    return new PreferencesFlagStore(
        storeFactoryProvider.get());
  }
}
