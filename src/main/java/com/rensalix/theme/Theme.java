/*
 * Bundles the colour sets for board tiles, tile accents and highlights with one Spacing.
 */
package com.rensalix.theme;

public
interface Theme {
  Metrics getBoardTile();

  Metrics getTileAccent();

  Metrics getHighlight();

  Spacing getSpacing();
}
