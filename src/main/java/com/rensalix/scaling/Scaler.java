package com.rensalix.scaling;

public
interface Scaler {
  /**
   * Returns scaled value.
   *
   * @param value initial value
   * @return scaled value
   */
  float scale(float value);
}
