package com.rensalix.storage;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Resolves the event bus only when get() is called, so each call builds a new store that
 * subscribes again.
 */
public final class PreferencesByteStoreProvider implements Factory {
  private final Provider<EventBus<UiEvent>> storeFactoryProvider;

  public PreferencesByteStoreProvider(Provider<EventBus<UiEvent>> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public final Object get() {
    return new PreferencesByteStore(
        storeFactoryProvider.get());
  }
}
