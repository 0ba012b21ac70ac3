package com.rensalix.locale;

/**
 * Provides the language code
 */
public interface LanguageProvider {

  /**
   * Two-letter language code.
   */
  String getLanguageCode();
}
