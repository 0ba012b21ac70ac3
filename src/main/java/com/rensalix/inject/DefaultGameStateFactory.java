package com.rensalix.inject;

import com.rensalix.boardscreen.DefaultGameState;

/**
 * Dagger factory for DefaultGameState; it takes no inputs, so one shared instance serves every
 * caller.
 */
public final class DefaultGameStateFactory implements dagger.internal.Factory<DefaultGameState> {
  private static final DefaultGameStateFactory INSTANCE = new DefaultGameStateFactory();

  public static DefaultGameStateFactory create() {
    return INSTANCE;
  }

  /**
   * The factory is shared, but each get() builds a new DefaultGameState, so no state passes
   * between callers through it.
   */
  @Override
  public DefaultGameState get() {
    return new DefaultGameState();
  }
}
