/*
 * Maps cards to image file names: the back to cardBack.png and other cards to their text form,
 * such as QS.png; any other piece type fails the cast.
 */
package com.rensalix.cards;

import com.rensalix.piece.PieceType;
import com.rensalix.tile.image.TileNameProvider;

public final class CardImageNamer implements TileNameProvider {

  @Override
  public final String nameOf(PieceType pieceType) {
    return imageNameOf((Card) pieceType);
  }

  public static String imageNameOf(Card card) {
    return card.isBack() ? "cardBack.png" : (card.toString() + ".png");
  }
}
