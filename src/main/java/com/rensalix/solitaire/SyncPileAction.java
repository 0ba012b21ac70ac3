/*
 * Animate step that runs after the markers refresh: it pushes the model's current board layout
 * into the grid view so the tiles match the model once the animations are done.
 */
package com.rensalix.solitaire;

final class SyncPileAction
  implements Runnable
{
  private final BoardPresenter presenter;
  
  private SyncPileAction(BoardPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Runnable create(BoardPresenter presenter)
  {
    return new SyncPileAction(presenter);
  }
  
  @Override
  public final void run()
  {
    BoardPresenter presenter = this.presenter;
    presenter.gridView.updateTiles(presenter.model.getBoardLayout());
  }
}
