package com.rensalix.movecodec;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * Serializes/deserializes {@link PieceMove}s in a compact fashion.
 */
public interface MoveSerializer<MOVE extends PieceMove> {

    /**
     * Splits the moves into a plain list and an encoded string.
     */
    EncodedMoves<MOVE> encode(List<MOVE> moveList);

    /**
     * Rebuilds the full move list from the plain moves followed by the decoded ones.
     */
    List<MOVE> decode(List<MOVE> nonEncodedMoves, String encodedMoves);

    /**
     * Holds a list of moves kept as they are as well as an encoded string that holds the
     * remaining moves.
     */
    final class EncodedMoves<MOVE extends PieceMove> {

        /**
         * Moves kept as they are, in order, before the encoded ones.
         */
        public final List<MOVE> moves;
        /**
         * Encoded remaining moves; empty when nothing was encoded.
         */
        public final String encoded;

        public EncodedMoves(List<MOVE> moves, String encoded) {
            this.moves = moves;
            this.encoded = encoded;
        }
    }
}
