/*
 * Event-bus subscriber that reacts only to REFRESH_VIEW: it clears the presenter's animating flag
 * and re-textures the markers with targets shown. All other event types are ignored.
 */
package com.rensalix.solitaire;

import com.rensalix.events.Event;
import com.rensalix.events.EventSubscriber;
import com.rensalix.events.EventType;
import com.rensalix.events.GameEvent;

final class BoardRefreshListener
  implements EventSubscriber
{
  private final BoardPresenter presenter;
  
  BoardRefreshListener(BoardPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public final void onEvent(Event event)
  {
    BoardPresenter presenter = this.presenter;
    if (((GameEvent)event).getType() == EventType.REFRESH_VIEW)
    {
      presenter.animating = false;
      presenter.updateSupplements(false);
    }
  }
}
