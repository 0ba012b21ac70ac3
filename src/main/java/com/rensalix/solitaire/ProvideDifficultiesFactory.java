/*
 * Dagger factory that builds a new DifficultyHolder from the first two AIDifficulty constants in
 * declaration order. values() lists them, Arrays.asList wraps the array and subList(0, 2) keeps
 * indices 0 and 1. It throws IndexOutOfBoundsException if fewer than two exist.
 */
package com.rensalix.solitaire;

import com.rensalix.engine.DifficultyHolder;
import com.rensalix.serializable.settings.AIDifficulty;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Arrays;

public final class ProvideDifficultiesFactory implements Factory<DifficultyHolder> {
  private final SolitaireModule module;

  public ProvideDifficultiesFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public DifficultyHolder get() {
    return Preconditions.checkNotNull(new DifficultyHolder(Arrays.asList(AIDifficulty.values()).subList(0, 2)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
