package com.rensalix.theme;

/**
 * Supplies a single size value for a theme.
 */
public
interface Spacing {
  int getSize();
}
