package com.rensalix.solitaire;

import com.rensalix.cards.Card;
import com.rensalix.factory.GameModule;
import com.rensalix.serializable.solitaire.SolitairePieceMove;

/**
 * Binds the card, SolitairePieceMove and BoardUpdate types into GameModule.
 */
public final class SolitaireModule
    extends GameModule<Card, SolitairePieceMove, BoardUpdate> {
  
}
