/*
 * Game-state contract read by the presenter: the board layout for syncing and return moves,
 * per-pile cards for the target markers, and the player, autowin and empty-deck checks that pick
 * the deck marker image.
 */
package com.rensalix.solitaire;

import com.rensalix.board.CellBoard;
import com.rensalix.cards.Card;
import com.rensalix.boardstate.GameState;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

public abstract interface SolitaireModel
  extends GameState<Card, Cell, Dimension, SolitairePieceMove>
{
  /**
   * buildReturnAnimation reads getOrder from this layout and treats -1 as an empty cell.
   */
  public abstract CellBoard<Card> getBoardLayout();
  
  public abstract int countHiddenCards(int pileIndex);
  
  public abstract int countFaceUpCards(int pile, int row);
  
  /**
   * BoardPresenter passes 1-based pile indexes here (slot i asks for pile i+1) and shows the empty
   * image when this returns null.
   */
  public abstract Card getPieceAt(int pileIndex);
  
  public abstract int getPileHeight(int pileIndex);
  
  public abstract int getPoints();
  
  public abstract int getTopWasteSlot();
  
  public abstract void setPendingSeed(int seed);
  
  public abstract List<SolitairePieceMove> findMoves(int fromPile, int cardCount);
  
  public abstract void newGame(DrawMode drawMode, boolean reuseDeck);
  
  /**
   * The result is the kind of MoveUpdate that animate reads through BoardUpdate.
   */
  public abstract MoveUpdate describeMove(SolitairePieceMove move);
  
  public abstract String getStateLabel();
  
  public abstract boolean isEmptyCell(Cell cell);
  
  public abstract boolean isEmptyDeck();
  
  public abstract boolean isAutoWinAvailable();
}
