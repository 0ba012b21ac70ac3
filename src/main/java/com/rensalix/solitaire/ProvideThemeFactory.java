/*
 * Dagger factory that reads the static Themes.defaultTheme field on each get rather than keeping
 * its own copy. If that field is reassigned, later calls return the new value, and a null field
 * throws NullPointerException.
 */
package com.rensalix.solitaire;

import com.rensalix.theme.Theme;
import com.rensalix.theme.Themes;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The theme is always the shared Themes.defaultTheme instance.
 */
public final class ProvideThemeFactory implements Factory<Theme> {
  private final SolitaireModule module;

  public ProvideThemeFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Theme get() {
    return Preconditions.checkNotNull(Themes.defaultTheme, "Cannot return null from a non-@Nullable @Provides method");
  }
}
