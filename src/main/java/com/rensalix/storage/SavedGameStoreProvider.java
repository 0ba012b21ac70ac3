/*
 * Creates a new SavedGameStore on every get() call, fetching the event bus and the byte store from
 * their providers at that moment and passing them to the store's constructor in that order.
 */
package com.rensalix.storage;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

import javax.inject.Provider;

import dagger.internal.Factory;
import persistence.ByteStore;

public final class SavedGameStoreProvider implements Factory {
  private final Provider<EventBus<UiEvent>> eventBusProvider;

  private final Provider<ByteStore> blobStoreProvider;

  public SavedGameStoreProvider(
      Provider<EventBus<UiEvent>> eventBusProvider,
      Provider<ByteStore> blobStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.blobStoreProvider = blobStoreProvider;
  }

  @Override
  public final Object get() {
    return new SavedGameStore(eventBusProvider.get(), blobStoreProvider.get());
  }
}
