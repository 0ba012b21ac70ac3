/*
 * Render frame handed to BoardPresenter.animate, pairing the model's board change with the move
 * description. animate casts the frame to this type and reads boardState only when the update has
 * no moves.
 */
package com.rensalix.solitaire;

import com.rensalix.board.change.BoardChange;
import com.rensalix.cards.Card;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.serializable.tile.Cell;

public final class BoardUpdate
  implements RenderFrame
{
  final BoardChange<Card, Cell> boardState;
  final MoveUpdate update;
  
  public BoardUpdate(BoardChange<Card, Cell> boardState, MoveUpdate update)
  {
    this.boardState = boardState;
    this.update = update;
  }
}
