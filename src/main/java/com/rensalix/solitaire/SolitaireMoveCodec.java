/*
 * Packs a solitaire move into three bytes (source pile, card count, destination pile) and reads
 * them back in the same order.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.movecodec.AbstractMoveSerializer;

public final class SolitaireMoveCodec
  extends AbstractMoveSerializer<SolitairePieceMove>
{
  @Override
  public final SolitairePieceMove decodeMove(byte[] bytes, int offset)
  {
    // Reads the same three-byte order that encodeMove writes, so the two must change together.
    return SolitairePieceMove.move(bytes[offset], bytes[(offset + 1)], bytes[(offset + 2)]);
  }
  
  @Override
  public final boolean isEncodable(SolitairePieceMove move)
  {
    // Encoding is allowed exactly when the move reports isInitialDeck.
    return move.isInitialDeck();
  }
  
  @Override
  public final void encodeMove(byte[] bytes, int offset, SolitairePieceMove move)
  {
    // Each value is narrowed to a byte, so only values from -128 to 127 round-trip; for example, a
    // pile index of 200 would decode as -56.
    bytes[offset] = ((byte)move.getFromPileIndex());
    bytes[(offset + 1)] = ((byte)move.getNumCardsMoved());
    bytes[(offset + 2)] = ((byte)move.getToPileIndex());
  }
}
