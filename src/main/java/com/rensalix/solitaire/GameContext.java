/*
 * Groups the game event bus, the ShareHelper settings object and the solitaire model in final
 * fields, so they are passed together.
 */
package com.rensalix.solitaire;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import app.store.ShareHelper;

public final class GameContext {

  final EventBus<GameEvent> eventBus;
  final ShareHelper settings;
  final SolitaireModel game;

  public GameContext(EventBus<GameEvent> eventBus, ShareHelper settings, SolitaireModel game) {
    this.eventBus = eventBus;
    this.settings = settings;
    this.game = game;
  }
}
