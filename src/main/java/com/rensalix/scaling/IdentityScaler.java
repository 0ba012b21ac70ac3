package com.rensalix.scaling;

/**
 * Scales values by a fixed factor of 1.
 */
public final
class IdentityScaler implements Scaler {
  private final float factor;

  public
  IdentityScaler() {
    factor = 1;
  }

  @Override
  public final float scale(float value) {
    return factor * value;
  }
}
