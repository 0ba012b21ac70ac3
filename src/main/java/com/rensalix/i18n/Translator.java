/*
 * Maps one string to another; TextManager applies it to the language code to form font file
 * prefixes.
 */
package com.rensalix.i18n;

public interface Translator {
  String translate(String origin);

}
