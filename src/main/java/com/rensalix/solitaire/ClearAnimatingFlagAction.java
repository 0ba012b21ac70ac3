/*
 * Final step of every animate chain; after it runs, isRunning returns false until the next animate
 * call.
 */
package com.rensalix.solitaire;

final class ClearAnimatingFlagAction
  implements Runnable
{
  private final BoardPresenter presenter;
  
  private ClearAnimatingFlagAction(BoardPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Runnable create(BoardPresenter presenter)
  {
    return new ClearAnimatingFlagAction(presenter);
  }
  
  @Override
  public final void run()
  {
    this.presenter.animating = false;
  }
}
