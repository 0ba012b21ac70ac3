/*
 * Pairs raw bytes with a GameMessage; the array reference is stored without copying.
 */
package com.rensalix.session.snapshot;

import com.rensalix.player.GameMessage;

public final class StateSnapshot {
  public final byte[] bytes;
  public final GameMessage state;

  public StateSnapshot(byte[] bytes, GameMessage state) {
    this.bytes = bytes;
    this.state = state;
  }
}
