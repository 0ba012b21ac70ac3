package com.rensalix.storage;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

import javax.inject.Provider;

import dagger.internal.Factory;
import persistence.ByteStore;

/**
 * Both dependencies are resolved on each get(), so every call gives a separate store with its own
 * subscription.
 */
public final class SavedGameStoreProvider implements Factory {
  private final Provider<EventBus<UiEvent>> factoryProvider;

  private final Provider<ByteStore> blobStoreProvider;

  public SavedGameStoreProvider(
      Provider<EventBus<UiEvent>> factoryProvider,
      Provider<ByteStore> blobStoreProvider) {
    this.factoryProvider = factoryProvider;
    this.blobStoreProvider = blobStoreProvider;
  }

  @Override
  public final Object get() {
    return new SavedGameStore(factoryProvider.get(), blobStoreProvider.get());
  }
}
