package com.rensalix.solitaire;

import com.rensalix.engine.MoveMarker;

/**
 * Stateless marker, exposed as one shared instance.
 */
final class EmptyBoardProvider implements MoveMarker {
  private EmptyBoardProvider() {}

  private static final EmptyBoardProvider instance = new EmptyBoardProvider();

  public static MoveMarker getInstance() {
    return instance;
  }
}
