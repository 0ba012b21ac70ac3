/*
 * Dagger factory that creates a new ShuffledDeckSource each time get is called, from a
 * shuffled-deck provider, a UI event bus and a board observer.
 */
package com.rensalix.solitaire;

import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShuffledDeckSourceFactory implements Factory {
  private final Provider<ShuffledDeckProvider> deckProviderProvider;
  
  private final Provider<EventBus<UiEvent>> eventBusProvider;
  
  private final Provider<BoardObserver> boardObserverProvider;

  @Override
  public final Object get() {
    // The deck provider and event bus are resolved here, once per get. The BoardObserver Provider
    // is passed through unresolved, so ShuffledDeckSource can obtain the observer later rather
    // than at construction.
    return new ShuffledDeckSource(deckProviderProvider.get(), eventBusProvider.get(), boardObserverProvider);
  }

  public ShuffledDeckSourceFactory(
      Provider<ShuffledDeckProvider> deckProviderProvider,
      Provider<EventBus<UiEvent>> eventBusProvider,
      Provider<BoardObserver> boardObserverProvider) {
    this.deckProviderProvider = deckProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.boardObserverProvider = boardObserverProvider;
  }
}
