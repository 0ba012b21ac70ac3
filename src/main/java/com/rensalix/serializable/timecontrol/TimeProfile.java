/*
 * Lets callers ask, per side, for the seconds left and whether any limit applies.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Remaining time per side.
 */
public interface TimeProfile {
  int getTimeLeftForSideSec(GameSide gameSide);

  boolean isNoTimeLimitForSide(GameSide gameSide);
}
