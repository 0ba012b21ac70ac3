/*
 * Models playing cards as value objects backed by shared lookup tables built once at class load.
 * Each card holds a suit code and a rank from 1 to 14. The suit code is the Suit ordinal plus 1,
 * or 0 for the back. of() and CardIndexer return cached instances, while allCards() copies the
 * 52-card deck.
 */
package com.rensalix.cards;

import com.google.common.base.Preconditions;
import com.rensalix.util.indexed.Indexed;
import com.rensalix.piece.PieceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Card implements PieceType {

  /**
   * Must stay above TABLES: static fields initialise in textual order, and the tables constructor
   * reads BACK.count().
   */
  private static final Card BACK = new Card(0, 0);

  public static Card back() {
    return BACK;
  }

  /**
   * A null suit or a rank outside 1 to 14 throws IllegalArgumentException; rank 14 is valid here
   * but absent from the standard deck.
   */
  public static Card of(Suit suit, int rank) {

    Preconditions.checkArgument(null != suit);
    Preconditions.checkArgument(rank > 0 && rank <= 14);

    return TABLES.cardsBySuitRank[suit.ordinal()][rank - 1];
  }

  private final int suitCode;
  public final int rank;

  private Card(Suit suit, int rank) {
    this.suitCode = suit.ordinal() + 1;
    this.rank = rank;
  }

  private Card(int suit, int rank) {
    this.suitCode = suit;
    this.rank = rank;
  }

  // Unique index of the card, used as its position in cardsById.
  @Override
  public final int count() {
    // King of hearts gives 13*5 + 4 = 69; the highest id, rank 14 of hearts, is 74, under
    // cardsById's 100 slots.
    return (rank * 5) + suitCode;
  }

  public final boolean isBack() {
    return suitCode == 0;
  }

  public final Suit suit() {
    // Only for face cards: the back's code 0 gives index -1 and throws.
    return Suit.ALL[suitCode - 1];
  }

  @Override
  public final String toString() {
    // Rank 12 of spades prints QS, rank 14 prints _ plus the suit, and the back prints only X.
    return isBack()
        ? "X"
        : (2 <= rank && rank <= 10
        ? "" + rank
        : rank == 1
        ? "A"
        : rank == 11
        ? "J"
        : rank == 12
        ? "Q"
        : rank == 13
        ? "K"
        : "_")
            + suit().toString();
  }

  @Override
  public final boolean equals(Object o) {

    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Card card = (Card) o;

    // Comparing by value lets cards built in different tables, such as the decks and
    // cardsBySuitRank, count as equal.
    if (suitCode != card.suitCode) return false;
    return rank == card.rank;
  }

  @Override
  public final int hashCode() {

    return Arrays.hashCode(new Object[]{
        this.suitCode,
        this.rank,
    });
  }

  private static final class CardTables {

    final Card[][] cardsBySuitRank
        = new Card[Suit.ALL.length][14];

    final Card[] cardsById = new Card[100];

    private final List<Card> extendedDeck;
    final List<Card> standardDeck;

    public CardTables() {
      extendedDeck = new ArrayList<>();
      standardDeck = new ArrayList<>();

      for (Suit suit: Suit.ALL) {
        for (int rank = 1; rank <= 14; rank++) {
          extendedDeck.add(new Card(suit, rank));
        }
      }

      for (Suit suit: Suit.ALL) {
        for (int rank = 1; rank <= 13; rank++) {
          standardDeck.add(new Card(suit, rank));
        }
      }

      for (Suit suit: Suit.ALL) {
        for (int rank = 0; rank < 14; rank++) {
          cardsBySuitRank[suit.ordinal()][rank] = new Card(suit.ordinal() + 1, rank + 1);
        }
      }

      for (Card card: extendedDeck) {
        cardsById[card.count()] = card;
      }

      cardsById[BACK.count()] = BACK;
    }
  }

  private static final CardTables TABLES = new CardTables();

  public static List<Card> allCards() {
    // Copies so callers can reorder the list, for example by shuffling, without touching the
    // shared table.
    return new ArrayList<>(TABLES.standardDeck);
  }

  public static final class CardIndexer implements Indexed.IndexedFactory {

    @Override
    public final Indexed at(int i) {
      return cardAt(i);
    }

    public static Card cardAt(int index) {
      // Null for ids no card has, such as 1 to 5; outside 0 to 99 it throws.
      return TABLES.cardsById[index];
    }
  }
}
