/*
 * One shared ValueProvider returning 660, chosen by LanguageThemeFactory for the "fr" language
 * code; IndonesianLayout returns the same value.
 */
package com.rensalix.factory;

import com.rensalix.bg.ValueProvider;

final class FrenchLayout implements ValueProvider {

  private static final FrenchLayout INSTANCE = new FrenchLayout();

  private FrenchLayout() {}

  @Override
  public final int getValue() {
    return 660;
  }

  public static ValueProvider instance() {
    return INSTANCE;
  }
}
