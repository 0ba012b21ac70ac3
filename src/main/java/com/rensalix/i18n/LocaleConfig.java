package com.rensalix.i18n;

import java.util.Locale;

/**
 * Holds which bundle keys to load, how to translate the language code, and which locale to use.
 */
public final class LocaleConfig {
  final LocaleList keyFilter;
  final Translator translator;
  final Locale locale;

  public LocaleConfig(LocaleList keyFilter, Translator translator, Locale locale) {
    this.keyFilter = keyFilter;
    this.translator = translator;
    this.locale = locale;
  }
}
