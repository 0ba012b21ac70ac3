/*
 * Supplies a NegativeFlag for injection. get() builds a new flag on every call, so callers never
 * share one instance, and checks that it is non-null.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.ActionPanel.NegativeFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NegativeFlagFactory implements Factory {
  private final SolitaireModule module;
  
  @Override
  public final Object get() {
    return (NegativeFlag)Preconditions.checkNotNull(new NegativeFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public NegativeFlagFactory(SolitaireModule module) {
    this.module = module;
  }
}
