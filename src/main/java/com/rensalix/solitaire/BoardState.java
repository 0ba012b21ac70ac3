/*
 * Mutable state of a deal: two card boards written in lockstep, the deck left to draw from, a list
 * of pending cards, and a score that never goes below zero. Every place, move and remove call
 * writes both boards with the same arguments, and all reads go through sourcePieces. The copy
 * constructor builds a second state from copyMutable on each board, copy on the deck and a new
 * list over the pending cards.
 */
package com.rensalix.solitaire;

import com.rensalix.board.ArrayBoard;
import com.rensalix.board.CopyableMutableBoard;
import com.rensalix.cards.Card;
import com.rensalix.cards.Deck;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;

final class BoardState {
  final CopyableMutableBoard<Card> sourcePieces;

  final CopyableMutableBoard<Card> targetPieces;

  final Deck deck;

  final List<Card> pendingPieces;

  /**
   * Both boards start empty at the fixed board size and the points start at zero.
   */
  public BoardState(Deck deck) {
    sourcePieces = new ArrayBoard<>(new Card.CardIndexer(), Cells.getBoardSize());
    targetPieces = new ArrayBoard<>(new Card.CardIndexer(), Cells.getBoardSize());
    pendingPieces = new ArrayList<>();
    this.deck = deck;
    points = 0;
  }

  /**
   * The pending list is a new ArrayList, so adding to or clearing it leaves the other state's list
   * unchanged. The Card objects in it are still shared.
   */
  BoardState(BoardState boardState) {
    sourcePieces = boardState.sourcePieces.copyMutable();
    targetPieces = boardState.targetPieces.copyMutable();
    deck = boardState.deck.copy();
    pendingPieces = new ArrayList<>(boardState.pendingPieces);
    points = boardState.points;
  }

  int points;

  /**
   * A negative delta takes points away, but the total is clamped so it never drops below zero.
   */
  public final void addPoints(int deltaPoints) {
    points += deltaPoints;
    if (points < 0) {
      points = 0;
    }
  }

  public final Card getPieceAt(Cell cell) {
    return sourcePieces.getPiece(cell);
  }

  /**
   * True when the cell holds no card on the source board.
   */
  public final boolean isEmptyAt(Cell cell) {
    return sourcePieces.isEmpty(cell);
  }

  /**
   * Walks the pending cards from last to first, appending each to the deck, and then empties the
   * list. Pending [A, B, C] adds C, B, A to the deck in that order.
   */
  public final void returnPendingPieces() {
    for (int index = pendingPieces.size() - 1; index >= 0; index--) {
      deck.cards.add(pendingPieces.get(index));
    }

    pendingPieces.clear();
  }

  public final boolean isDeckEmpty() {
    return deck.cards.isEmpty();
  }

  public final void setPiece(Cell cell, Card card) {
    sourcePieces.setPiece(cell, card);
    targetPieces.setPiece(cell, card);
  }

  public final void replacePiece(Cell cell, Card card) {
    sourcePieces.putPiece(cell, card);
    targetPieces.putPiece(cell, card);
  }

  public final void movePiece(Cell sourceCell, Cell targetCell) {
    sourcePieces.movePiece(sourceCell, targetCell);
    targetPieces.movePiece(sourceCell, targetCell);
  }

  /**
   * Only sourcePieces is checked, so calling this on an empty cell does nothing on either board.
   */
  public final void removeCell(Cell cell) {
    if (!sourcePieces.isEmpty(cell)) {
      sourcePieces.removePiece(cell);
      targetPieces.removePiece(cell);
    }
  }

  /**
   * Offset counts back from the end, with 1 meaning the last pending card. With three pending
   * cards, offset 1 reads index 2 and offset 3 reads index 0, while 0 or 4 throws
   * IndexOutOfBoundsException.
   */
  public final Card getPieceFromTop(int offset) {
    return pendingPieces.get(pendingPieces.size() - offset);
  }

  /**
   * Unlike isDeckEmpty, this also requires the pending list to be empty.
   */
  public final boolean hasNoPieces() {
    return deck.cards.size() == 0 && pendingPieces.isEmpty();
  }
}
