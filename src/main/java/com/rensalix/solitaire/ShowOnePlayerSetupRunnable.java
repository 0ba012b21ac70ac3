package com.rensalix.solitaire;

import com.rensalix.events.EventBus;
import com.rensalix.events.PlayerIndicatorClickedEvent;
import com.rensalix.events.UiClickEvent;
import com.rensalix.flow.GameScreen;
import com.rensalix.util.lazy.Lazy;

/**
 * Announces a click and an indicator click before showing the one-player setup, so listeners
 * see both events first.
 */
final class ShowOnePlayerSetupRunnable implements Runnable {
  private final EventBus eventBus;
  /**
   * A raw Lazy; its value is read only inside run() and cast to GameScreen there.
   */
  private final Lazy game;
  
  private ShowOnePlayerSetupRunnable(EventBus eventBus, Lazy game) {
    this.eventBus = eventBus;
    this.game = game;
  }

  public static Runnable create(EventBus eventBus, Lazy game)
  {
    return new ShowOnePlayerSetupRunnable(eventBus, game);
  }

  @Override
  public final void run() {
    // The click event is posted before the indicator event, and the screen is read only after
    // both.
    eventBus.post(new UiClickEvent());
    eventBus.post(new PlayerIndicatorClickedEvent());
    ((GameScreen)game.getValue()).showOnePlayerSetup();
  }
}
