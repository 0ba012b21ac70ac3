/*
 * Dagger factory that returns a new default CellFlipper.FlipConfig on each get call, reading no
 * settings from the module.
 */
package com.rensalix.solitaire;

import com.rensalix.flip.CellFlipper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceProvider implements Factory {
  private final SolitaireModule module;

  @Override
  public final Object get() {
    return (CellFlipper.FlipConfig) Preconditions.checkNotNull(new CellFlipper.FlipConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ResourceProvider(
      SolitaireModule module) {
    this.module = module;
  }
}
