/*
 * Step in the flying-move chain that raises one moving piece's actor just before its move task
 * runs, so the piece is drawn over the cards it passes. It needs the presenter's grid view to be
 * loaded.
 */
package com.rensalix.solitaire;

import com.rensalix.piece.PieceState;

final class BringPieceToFrontAction
  implements Runnable
{
  private final BoardPresenter presenter;
  private final PieceState state;
  
  private BringPieceToFrontAction(BoardPresenter presenter, PieceState state)
  {
    this.presenter = presenter;
    this.state = state;
  }
  
  public static Runnable create(BoardPresenter presenter, PieceState state)
  {
    return new BringPieceToFrontAction(presenter, state);
  }
  
  @Override
  public final void run()
  {
    BoardPresenter presenter = this.presenter;
    PieceState state = this.state;
    presenter.gridView.bringToFront(state.pieceId);
  }
}
