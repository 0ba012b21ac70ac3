/*
 * One shared ValueProvider returning 660. LanguageThemeFactory selects it when the locale language
 * is exactly "in", and FrenchLayout gives the same value.
 */
package com.rensalix.factory;

import com.rensalix.bg.ValueProvider;

final class IndonesianLayout implements ValueProvider {

  private static final IndonesianLayout INSTANCE = new IndonesianLayout();

  private IndonesianLayout() {}

  @Override
  public final int getValue() {
    return 660;
  }

  public static ValueProvider instance() {
    return INSTANCE;
  }
}
