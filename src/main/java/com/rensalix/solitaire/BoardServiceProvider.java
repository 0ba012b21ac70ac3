/*
 * Dagger factory that hands out one process-wide MoveMarker and builds nothing per call.
 */
package com.rensalix.solitaire;

import com.rensalix.engine.MoveMarker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Always supplies the shared DefaultMoveMarker instance as the MoveMarker.
 */
public final class BoardServiceProvider implements Factory {
  private final SolitaireModule module;

  @Override
  public final Object get() {
    // getInstance reads a static final field, so every call yields the same object that
    // DefaultMoveMarker created when it was loaded.
    return (MoveMarker) Preconditions.checkNotNull(DefaultMoveMarker.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public BoardServiceProvider(
      SolitaireModule module) {
    this.module = module;
  }
}
