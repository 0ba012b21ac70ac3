/*
 * Supplies a DisabledFlag for injection. Each get() call constructs a new flag and passes it
 * through a non-null check before returning it.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.MenuPanel.DisabledFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledFlagFactory implements Factory {
  private final SolitaireModule module;
  
  @Override
  public final Object get() {return (DisabledFlag) Preconditions.checkNotNull(new DisabledFlag(), "Cannot return null from a non-@Nullable @Provides method");}

  public DisabledFlagFactory(SolitaireModule module) {this.module = module;}
}
