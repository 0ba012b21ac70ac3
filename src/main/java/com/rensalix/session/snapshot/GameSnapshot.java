/*
 * Groups a game's settings, a text label and a GameMessage state in final public fields, set once
 * in the constructor with no null checks.
 */
package com.rensalix.session.snapshot;

import com.rensalix.player.GameMessage;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class GameSnapshot {
  public final TwoPlayerBoardGameSettings settings;
  public final String label;
  public final GameMessage state;

  public GameSnapshot(TwoPlayerBoardGameSettings settings, String label, GameMessage state) {
    this.settings = settings;
    this.label = label;
    this.state = state;
  }
}
