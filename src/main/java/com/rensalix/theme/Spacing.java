package com.rensalix.theme;

/**
 * Supplies the text colour of labels for a theme.
 */
public
interface Spacing {
  int getColor();
}
