/*
 * Deals shuffled copies of the standard 52-card deck, tagged with the last seed set.
 */
package com.rensalix.cards;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ShuffledDeckProvider implements DeckProvider {

  private final Random random = new Random();
  private long seed = 1;

  public final void setSeed(long seed) {
    this.seed = seed;
    // Each newDeck advances this Random, so decks after one setSeed differ yet share a seed.
    this.random.setSeed(seed);
  }

  @Override
  public final Deck newDeck() {

    List<Card> cards = Card.allCards();
    Collections.shuffle(cards, random);

    return new Deck(seed, cards);
  }
}
