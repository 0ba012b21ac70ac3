/*
 * Posts the card-move sound on the presenter's bus. flyPiecesAnimation queues one of these before
 * each piece move, so every flying card gets its own sound.
 */
package com.rensalix.solitaire;

import com.rensalix.events.CustomSoundEvent;

final class PlayMoveSoundAction
  implements Runnable
{
  private final BoardPresenter presenter;
  
  private PlayMoveSoundAction(BoardPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Runnable create(BoardPresenter presenter)
  {
    return new PlayMoveSoundAction(presenter);
  }
  
  @Override
  public final void run()
  {
    this.presenter.eventBus.post(new CustomSoundEvent("cardMove.mp3"));
  }
}
