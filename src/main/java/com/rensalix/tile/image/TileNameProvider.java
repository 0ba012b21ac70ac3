/*
 * Maps a piece type to the asset name of its texture.
 */
package com.rensalix.tile.image;

import com.rensalix.piece.PieceType;

public interface TileNameProvider<TYPE extends PieceType> {
  String nameOf(TYPE type);
}
