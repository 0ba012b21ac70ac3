/*
 * Holds the bundle names, the translator for font file prefixes, and the locale used to load
 * bundles.
 */
package com.rensalix.i18n;

import java.util.Locale;

public final class LocaleConfig {
  final LocaleList bundleList;
  final Translator translator;
  final Locale locale;

  public LocaleConfig(LocaleList bundleList, Translator translator, Locale locale) {
    this.bundleList = bundleList;
    this.translator = translator;
    this.locale = locale;
  }
}
