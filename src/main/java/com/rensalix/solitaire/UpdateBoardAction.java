/*
 * First step of every animate chain: it re-textures the markers, hiding target cards while a move
 * batch flies (hasMoves true) and showing them otherwise; the deck marker is updated either way.
 */
package com.rensalix.solitaire;

final class UpdateBoardAction
  implements Runnable
{
  private final BoardPresenter presenter;
  private final MoveUpdate update;
  
  private UpdateBoardAction(BoardPresenter presenter, MoveUpdate update)
  {
    this.presenter = presenter;
    this.update = update;
  }
  
  public static Runnable create(BoardPresenter presenter, MoveUpdate update)
  {
    return new UpdateBoardAction(presenter, update);
  }
  
  @Override
  public final void run()
  {
    this.presenter.updateSupplements(this.update.hasMoves());
  }
}
