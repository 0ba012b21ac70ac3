/*
 * Supplies decks for new games. Once the board observer reports ready, the seeded provider's deck
 * is returned as it is. Before that, a seed picked at random from deckOrder is set first.
 * deckOrder is filled by LoadDeckOrderTask, which the constructor subscribes on the UI event bus.
 */
package com.rensalix.solitaire;

import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.cards.Deck;
import com.rensalix.cards.DeckProvider;
import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.events.EventBus;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;

import java.util.Random;

public final class ShuffledDeckSource implements DeckProvider {

  private final Random random = new Random();
  private final ShuffledDeckProvider seedDeck;
  private final javax.inject.Provider<BoardObserver> boardObserverProvider;
  int[] deckOrder;

  public ShuffledDeckSource(ShuffledDeckProvider seedDeck, EventBus<UiEvent> eventBus,
      javax.inject.Provider<BoardObserver> boardObserverProvider) {
    this.seedDeck = seedDeck;
    this.boardObserverProvider = boardObserverProvider;
    eventBus.subscribe(SubscriberFactory.createSubscriber(UiEventBase.class, LoadDeckOrderTask.create(this)));
  }

  @Override
  public final Deck newDeck() {
    if (boardObserverProvider.get().isReady()) {
      return seedDeck.newDeck();
    } else {
      // random.nextInt(length) picks an index from 0 to length-1, so deckOrder must be loaded and
      // non-empty before this branch runs.
      seedDeck.setSeed(deckOrder[random.nextInt(deckOrder.length)]);
      return seedDeck.newDeck();
    }
  }
}
