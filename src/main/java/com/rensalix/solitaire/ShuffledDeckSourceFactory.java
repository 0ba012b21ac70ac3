package com.rensalix.solitaire;

import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShuffledDeckSource on every get(); nothing is cached here.
 */
public final class ShuffledDeckSourceFactory implements Factory {
  private final Provider<ShuffledDeckProvider> layoutProvider;
  
  private final Provider<EventBus<UiEvent>> pieceProvider;
  
  private final Provider<BoardObserver> stateProvider;

  @Override
  public final Object get() {
    // The deck provider and event bus are resolved now, but the observer provider itself is passed
    // on so the source can resolve it later.
    return new ShuffledDeckSource(layoutProvider.get(), pieceProvider.get(), stateProvider);
  }

  public ShuffledDeckSourceFactory(
      Provider<ShuffledDeckProvider> layoutProvider,
      Provider<EventBus<UiEvent>> pieceProvider,
      Provider<BoardObserver> stateProvider) {
    this.layoutProvider = layoutProvider;
    this.pieceProvider = pieceProvider;
    this.stateProvider = stateProvider;
  }
}
