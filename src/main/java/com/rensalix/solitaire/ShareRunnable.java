/*
 * Runnable that first posts a GameSharingEvent on the context's event bus and then calls share on
 * the context's settings. The share message ends with the game's current state label, read at run
 * time.
 */
package com.rensalix.solitaire;

import com.rensalix.events.GameSharingEvent;

final class ShareRunnable implements Runnable {
  private final GameContext solitaire;

  @Override
  public final void run() {
    GameContext self = solitaire;
    self.eventBus.post(new GameSharingEvent());
    self.settings.share("Please check out this Solitaire game http://games.example/solitaire/open?"
        + self.game.getStateLabel());
  }

  private ShareRunnable(GameContext solitaire) {
    this.solitaire = solitaire;
  }

  public static Runnable create(GameContext solitaire) {
    return new ShareRunnable(solitaire);
  }
}
