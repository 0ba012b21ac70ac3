/*
 * One shared ValueProvider returning 700, the value LanguageThemeFactory picks when the locale
 * language is "ja".
 */
package com.rensalix.factory;

import com.rensalix.bg.ValueProvider;

final class JapaneseLayout implements ValueProvider {

  private static final JapaneseLayout INSTANCE = new JapaneseLayout();

  private JapaneseLayout() {}

  @Override
  public final int getValue() {
    return 700;
  }

  public static ValueProvider instance() {
    return INSTANCE;
  }
}
