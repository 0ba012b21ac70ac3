package com.rensalix.clock;

/**
 * Notified on every clock tick.
 */
public
interface Ticker {
  /**
   * Called on every tick that passes the running, side, paused and ready checks.
   */
  void tick();
}
