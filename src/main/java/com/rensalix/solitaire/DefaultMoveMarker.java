/*
 * Singleton MoveMarker with no fields; the private constructor leaves the static instance as the
 * only one.
 */
package com.rensalix.solitaire;

import com.rensalix.engine.MoveMarker;

final class DefaultMoveMarker implements MoveMarker {
  private DefaultMoveMarker() {}

  private static final DefaultMoveMarker instance = new DefaultMoveMarker();

  public static MoveMarker getInstance() {
    return instance;
  }
}
