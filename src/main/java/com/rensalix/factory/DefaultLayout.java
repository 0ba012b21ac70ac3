/*
 * One shared ValueProvider whose getValue always returns 540; LanguageThemeFactory falls back to
 * it for any unmatched language.
 */
package com.rensalix.factory;

import com.rensalix.bg.ValueProvider;

final class DefaultLayout implements ValueProvider {

  private static final DefaultLayout INSTANCE = new DefaultLayout();

  private DefaultLayout() {}

  @Override
  public final int getValue() {
    return 540;
  }

  public static ValueProvider instance() {
    return INSTANCE;
  }
}
