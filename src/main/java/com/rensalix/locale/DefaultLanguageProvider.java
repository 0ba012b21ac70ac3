/*
 * Returns the language of the JVM's default locale, lower-cased.
 */
package com.rensalix.locale;

import java.util.Locale;

public final class DefaultLanguageProvider implements LanguageProvider {

  @Override
  public final String getLanguageCode() {
    return Locale.getDefault().getLanguage().toLowerCase();
  }

}
