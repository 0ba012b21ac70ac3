/*
 * Describes how a model move is shown. It carries either a batch of flying piece moves or, when
 * the batch is null, a plain board change whose animated flag chooses the flip sound and placement
 * slides.
 */
package com.rensalix.solitaire;

import com.rensalix.cards.Card;
import com.rensalix.piece.PieceState;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class MoveUpdate
{
  final boolean animated;
  final MoveUpdate.MoveBatch moves;
  
  public MoveUpdate(boolean animated, MoveUpdate.MoveBatch moves)
  {
    this.animated = animated;
    this.moves = moves;
  }
  
  public final boolean hasMoves()
  {
    return this.moves != null;
  }
  
  /**
   * Ordered piece states; flyPiecesAnimation moves each piece to its state's coordinate in list
   * order.
   */
  static final class MoveBatch
  {
    final List<PieceState<Card, Cell>> pieceMoves;
    
    MoveBatch(List<PieceState<Card, Cell>> pieceMoves)
    {
      this.pieceMoves = pieceMoves;
    }
  }
}
