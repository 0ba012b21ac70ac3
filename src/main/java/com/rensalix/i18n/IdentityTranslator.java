/*
 * Translator that returns its input unchanged, so "en" stays "en".
 */
package com.rensalix.i18n;

public final class IdentityTranslator implements Translator {
  @Override
  public final String translate(String origin) {
    return origin;
  }
}
