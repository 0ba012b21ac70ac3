/*
 * Pairs a card list with a seed and draws from that list through CardDealer.
 */
package com.rensalix.cards;

import com.rensalix.util.pair.CardDealer;

import java.util.ArrayList;
import java.util.List;

public final class Deck {

  public final long seed;
  public final List<Card> cards;

  public Deck(long seed, List<Card> cards) {
    this.seed = seed;
    // Keeps the caller's list itself, not a copy.
    this.cards = cards;
  }

  private Deck(Deck deck) {
    super();
    // A fresh list, so changes to one deck's cards do not show in the other.
    this.cards = new ArrayList<>(deck.cards);
    this.seed = deck.seed;
  }

  public final Deck copy() {
    return new Deck(this);
  }

  public final Card draw() {
    return CardDealer.deal(cards);
  }
}
