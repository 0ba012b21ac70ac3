/*
 * Animate step that runs after all animations finish. It re-textures the markers with targets
 * visible, undoing the hiding done at the start when the update had moves.
 */
package com.rensalix.solitaire;

final class RefreshBoardAction
  implements Runnable
{
  private final BoardPresenter presenter;
  
  private RefreshBoardAction(BoardPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Runnable create(BoardPresenter presenter)
  {
    return new RefreshBoardAction(presenter);
  }
  
  @Override
  public final void run()
  {
    this.presenter.updateSupplements(false);
  }
}
