/*
 * Dagger factory that constructs a new MenuPanel.EnabledFlag on every get. Callers share one flag
 * only if a cache or scope wraps this factory.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.MenuPanel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEnabledFlagFactory implements Factory<MenuPanel.EnabledFlag> {
  private final SolitaireModule module;

  public ProvideEnabledFlagFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MenuPanel.EnabledFlag get() {
    return Preconditions.checkNotNull(new MenuPanel.EnabledFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
