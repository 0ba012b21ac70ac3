/*
 * Splits a move list into plain moves plus a Base64 string: encode keeps the first move plain and
 * packs each later move into three bytes through encodeMove, and decode appends one decodeMove
 * result per three-byte group to the plain moves.
 */
package com.rensalix.movecodec;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.move.PieceMove;

import java.util.ArrayList;
import java.util.List;

/**
 * @see MoveSerializer for an overall description.
 */
public abstract class AbstractMoveSerializer<MOVE extends PieceMove>
        implements MoveSerializer<MOVE> {

    @Override
    public final EncodedMoves<MOVE> encode(List<MOVE> allMoves) {
        // Packing happens only when the first move is encodable and no later one is; an empty list
        // is never packed.
        boolean encoded = allMoves.isEmpty()
                ? false
                : isEncodable(allMoves.get(0))
                && allMoves.stream()
                .skip(1)
                .noneMatch(m -> isEncodable(m));

        if (!encoded) {
            // Returns the caller's own list, unchanged, together with an empty string.
            return new EncodedMoves<>(allMoves, "");
        }

        List<MOVE> nonEncodableMoves = new ArrayList<>();
        // Every move after the first one takes three bytes.
        byte[] bytes = new byte[(allMoves.size() - 1) * 3];
        nonEncodableMoves.add(allMoves.get(0));
        for (int i = 1, j = 0; i < allMoves.size(); i++, j += 3) {
            MOVE move = allMoves.get(i);
            encodeMove(bytes, j, move);
        }

        String serializedMoves = new String(Base64Coder.encode(bytes));
        return new EncodedMoves<>(nonEncodableMoves, serializedMoves);
    }

    @Override
    public final List<MOVE> decode(List<MOVE> effectiveMoves, String encodedData) {
        List<MOVE> reconstructedMoves = new ArrayList<>(effectiveMoves);

        if (encodedData != null && !encodedData.isEmpty()) {
            try {
                byte[] bytes = Base64Coder.decode(encodedData);
                // Reads only whole three-byte groups: ten bytes are decoded at offsets 0, 3 and 6,
                // and the last byte is dropped.
                for (int i = 0; i <= bytes.length - 3; i += 3) {
                    reconstructedMoves.add(decodeMove(bytes, i));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        return reconstructedMoves;
    }

    /**
     * Whether a move is an initial move, kept plain: the first move must be one and no later one.
     */
    public abstract boolean isEncodable(MOVE move);

    /**
     * Writes one move into the three bytes that start at startingIndex.
     */
    public abstract void encodeMove(byte[] bytes, int startingIndex, MOVE move);

    public abstract MOVE decodeMove(byte[] bytes, int startingIndex);
}
