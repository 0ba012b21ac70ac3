package com.rensalix.clock;

/**
 * Time out listener.
 */
public
interface TimeoutListener {
  /**
   * Called from the tick thread at most once before running is set again.
   */
  void onTimeout();
}
