/*
 * Encodes one solitaire action as a few immutable ints: a whole starting deck, a deal, an autowin,
 * an undo, or a move of some cards from one pile to another. Static factories build each kind. The
 * query methods read it back from fromPileIndex, where negative sentinels mark the non-move
 * actions and values of 99 and above mark foundations. A starting deck is stored as one int per
 * card and turned back into Card objects only when getInitialDeck is called.
 */
package com.rensalix.serializable.solitaire;

import com.rensalix.cards.Card;
import com.rensalix.cards.Deck;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.solitaire.Cells;

import java.util.ArrayList;
import java.util.List;

public class SolitairePieceMove implements PieceMove {
  /**
   * Sentinel values stored in fromPileIndex for the non-move actions. They are negative so they
   * cannot match a column index (1 up to Cells.getColumnCount()) or a foundation index (99 and
   * up).
   */
  private static final int DEAL = -100;
  private static final int AUTOWIN = -101;
  private static final int UNDO = -102;
  /**
   * Foundation piles are stored as 99 plus their number minus one, so foundation 1 is 99 and
   * foundation 4 is 102. Any index at or above 99 reads as a foundation.
   */
  private static final int FOUNDATION_START = 99;
  private static final int FROM_WASTE = -99;
  private final long initialSeed;
  private final int[] initialDeck;
  private final int fromPileIndex;
  private final int numCardsMoved;
  private final int toPileIndex;

  public static int foundationPile(int num) {
    return num + FOUNDATION_START - 1;
  }

  public static int wastePile() {
    return FROM_WASTE;
  }

  /**
   * Records each card as its count() value, so the move holds only ints plus the deck's seed; the
   * pile fields stay zero.
   */
  public static SolitairePieceMove initialDeck(Deck initialDeck) {
    final List<Card> cards = initialDeck.cards;
    final int[] indices = new int[cards.size()];
    for (int i = 0; i < cards.size(); i++) {
      Card card = cards.get(i);
      indices[i] = card.count();
    }
    return new SolitairePieceMove(initialDeck.seed, indices, 0, 0, 0);
  }

  /**
   * Takes card indices that are already encoded and sets the seed to 1.
   */
  public static SolitairePieceMove initialDeck(int[] cardIndices) {
    return new SolitairePieceMove(1, cardIndices, 0, 0, 0);
  }

  public static SolitairePieceMove undo() {
    return new SolitairePieceMove(1, null, UNDO, 0, 0);
  }

  public static SolitairePieceMove deal() {
    return new SolitairePieceMove(1, null, DEAL, 0, 0);
  }

  public static SolitairePieceMove autowin() {
    return new SolitairePieceMove(1, null, AUTOWIN, 0, 0);
  }

  /**
   * Pile arguments use the same encoding as the queries: columns as given, foundations through
   * foundationPile and the waste through wastePile.
   */
  public static SolitairePieceMove move(int fromPile, int numCards, int toPile) {
    return new SolitairePieceMove(1, null, fromPile, numCards, toPile);
  }

  public static SolitairePieceMove moveFromWaste(int toPile) {
    return new SolitairePieceMove(1, null, wastePile(), 1, toPile);
  }

  private SolitairePieceMove(long initialSeed,
      int[] initialDeck,
      int fromPileIndex,
      int numCardsMoved,
      int toPileIndex) {
    this.initialSeed = initialSeed;
    this.initialDeck = initialDeck;
    this.fromPileIndex = fromPileIndex;
    this.numCardsMoved = numCardsMoved;
    this.toPileIndex = toPileIndex;
  }

  public boolean isInitialDeck() {
    return initialDeck != null;
  }

  /**
   * Rebuilds the deck by mapping each stored int through a new Card.CardIndexer. Call it only when
   * isInitialDeck is true; otherwise initialDeck is null and reading its length throws a
   * NullPointerException.
   */
  public Deck getInitialDeck() {
    final List<Card> cards = new ArrayList<Card>(initialDeck.length);
    Card.CardIndexer indexer = new Card.CardIndexer();
    for (int i = 0; i < initialDeck.length; i++) {
      cards.add(indexer.cardAt(initialDeck[i]));
    }
    return new Deck(initialSeed, cards);
  }

  public boolean isFromFoundation() {
    return fromPileIndex >= FOUNDATION_START;
  }

  public boolean isFromPile() {
    // Column piles are 1-based. Index 0, which the initial-deck factories store, falls outside
    // this range, and so do all the sentinels.
    return fromPileIndex > 0 && fromPileIndex <= Cells.getColumnCount();
  }

  public static boolean isFromFoundation(int fromPile) {
    return fromPile >= FOUNDATION_START;
  }

  public boolean isToFoundation() {
    return toPileIndex >= FOUNDATION_START;
  }

  public int getToFoundationPile() {
    // Inverse of foundationPile: index 101 gives -99 + 101 + 1 = 3.
    return -FOUNDATION_START + toPileIndex + 1;
  }

  public int getFromFoundationPile() {
    return -FOUNDATION_START + fromPileIndex + 1;
  }

  public boolean isUndo() {
    return fromPileIndex == UNDO;
  }

  public boolean isDeal() {
    return fromPileIndex == DEAL;
  }

  public boolean isAutowin() {
    return fromPileIndex == AUTOWIN;
  }

  public boolean isFromWaste() {
    return fromPileIndex == FROM_WASTE;
  }

  public int getFromPileIndex() {
    return fromPileIndex;
  }

  public int getNumCardsMoved() {
    return numCardsMoved;
  }

  public int getToPileIndex() {
    return toPileIndex;
  }

  /**
   * Checks for an initial deck first, because those moves also store 0 in fromPileIndex. Every
   * other move is described by its source, card count and target.
   */
  @Override public String toString() {
    final String str;
    if (isInitialDeck()) {
      str = "initialDeck";
    } else if (isDeal()) {
      str = "deal";
    } else if (isAutowin()) {
      str = "autoWin";
    } else {
      String fromStr = isFromFoundation()
          ? "from foundation " + getFromFoundationPile()
          : isFromWaste() ? "from waste" : "from pile " + getFromPileIndex();
      String numStr = ("numCards = " + getNumCardsMoved());
      String toStr = isToFoundation()
          ? "to foundation " + getToFoundationPile()
          : "to pile " + getToPileIndex();
      str = fromStr + " " + numStr + " " + toStr;
    }
    return str;
  }
}
