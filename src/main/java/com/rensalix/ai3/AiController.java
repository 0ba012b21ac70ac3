/*
 * Lets a caller set an AI's difficulty and start, stop or reset it.
 */
package com.rensalix.ai3;

import com.rensalix.serializable.settings.AIDifficulty;

public interface AiController {
  void setDifficulty(AIDifficulty difficulty);

  void start();
  void stop();
  void reset();
}
