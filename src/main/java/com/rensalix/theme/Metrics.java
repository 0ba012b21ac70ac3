package com.rensalix.theme;

/**
 * Read by Theme to colour board tiles, tile accents and highlights.
 */
public
interface Metrics {
  /**
   * Color to be used as primary color.
   */
  int getColor();

  /**
   * Color to be used as secondary color.
   */
  int getTextColor();
}
