/*
 * Dagger factory binding SettingsMarker to a single process-wide object, so every injection point
 * receives the identical instance.
 */
package com.rensalix.solitaire;

import com.rensalix.engine.SettingsMarker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Always supplies the shared DefaultSettingsMarker instance as the SettingsMarker.
 */
public final class SettingsServiceProvider implements Factory {
  private final SolitaireModule module;

  @Override
  public final Object get() {
    // getInstance returns a static final field set when DefaultSettingsMarker is loaded.
    return (SettingsMarker) Preconditions.checkNotNull(DefaultSettingsMarker.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SettingsServiceProvider(
      SolitaireModule module) {
    this.module = module;
  }
}
