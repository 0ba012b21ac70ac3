/*
 * Gson TypeToken subclass whose declared supertype fixes TwoPlayerBoardGameState<Cell, Dimension,
 * SolitairePieceMove>, so getType returns that full parameterized type at runtime.
 */
package com.rensalix.solitaire;

import com.google.gson.reflect.TypeToken;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

final class SolitaireModuleTypeToken
    extends TypeToken<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> {
  final SolitaireModule module;

  SolitaireModuleTypeToken(SolitaireModule module) {
    this.module = module;
  }
}
