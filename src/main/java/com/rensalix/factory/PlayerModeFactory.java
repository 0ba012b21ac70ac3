/*
 * Fixes the player mode for the single-player module: every get call returns the constant
 * PlayerMode.ONE_PLAYER, whatever else is bound.
 */
package com.rensalix.factory;

import com.rensalix.PlayerMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModeFactory implements Factory<PlayerMode> {

  private final SinglePlayerModule module;

  public PlayerModeFactory(SinglePlayerModule module) {
    this.module = module;
  }

  @Override
  public final PlayerMode get() {
    return Preconditions.checkNotNull(
        PlayerMode.ONE_PLAYER, "Cannot return null from a non-@Nullable @Provides method");
  }
}
