/*
 * Dagger factory that supplies a new default-constructed Margin on every get call, so each
 * dependent gets its own object.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.Margin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuProvider implements Factory {
  private final SolitaireModule module;

  @Override
  public final Object get() {
    return (Margin) Preconditions.checkNotNull(new Margin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public MenuProvider(SolitaireModule module) {
    this.module = module;
  }
}
