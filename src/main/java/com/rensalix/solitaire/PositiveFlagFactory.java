/*
 * Supplies a PositiveFlag for injection. Each get() call constructs a fresh flag and runs it
 * through a non-null check before handing it back.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.ActionPanel.PositiveFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PositiveFlagFactory implements Factory {
  private final SolitaireModule module;
  
  @Override
  public final Object get() {
    return (PositiveFlag)Preconditions.checkNotNull(new PositiveFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public PositiveFlagFactory(SolitaireModule module)
  {
    this.module = module;
  }
}
