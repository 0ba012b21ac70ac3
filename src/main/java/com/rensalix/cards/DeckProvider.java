/*
 * Abstracts where new decks come from, one Deck per newDeck() call.
 */
package com.rensalix.cards;

public interface DeckProvider {

  Deck newDeck();
}
