/*
 * Orders PieceState entries by the rank of the Card in their type field, ascending, through one
 * shared stateless instance; SolitaireGame sorts its autowin batch with it.
 */
package com.rensalix.solitaire;

import com.rensalix.cards.Card;
import com.rensalix.piece.PieceState;

import java.util.Comparator;

final class CardRankComparator implements Comparator {

  private static final CardRankComparator INSTANCE = new CardRankComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    int r1 = ((Card) ((PieceState) o1).type).rank;
    int r2 = ((Card) ((PieceState) o2).type).rank;
    return r1 < r2 ? -1 : (r1 == r2 ? 0 : 1);
  }

  private CardRankComparator() {}

  public static Comparator comparator() {
    return INSTANCE;
  }
}
