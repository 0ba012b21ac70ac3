/*
 * Immutable value pairing a piece id with its coordinate and type, built only through create
 * because the constructor is private. Equality, hashing and the string form all use the same three
 * fields.
 */
package com.rensalix.piece;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.rensalix.serializable.tile.Coordinate;

import java.util.Arrays;

/**
 * The state of a piece.
 */
public final class PieceState<TYPE extends PieceType, COORD extends Coordinate> {
    /**
     * The cell which contains the piece.
     */
    public final COORD coordinate;

    /**
     * The type of the piece.
     */
    public final TYPE type;

    /**
     * The identifier of the piece.
     */
    public final int pieceId;

    public static <TYPE extends PieceType, COORD extends Coordinate> PieceState<TYPE, COORD> create(COORD coordinate, TYPE type, int pieceId) {
        return new PieceState<>(coordinate, type, pieceId);
    }

    private PieceState(COORD coordinate, TYPE type, int pieceId) {
        this.coordinate = coordinate;
        this.type = type;
        this.pieceId = pieceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PieceState<?, ?> that = (PieceState<?, ?>) o;
        // The int id is compared first. Coordinate and type go through Objects.equal, so a null
        // field matches only another null.
        return pieceId == that.pieceId
                && Objects.equal(coordinate, that.coordinate)
                && Objects.equal(type, that.type);
    }

    @Override
    public int hashCode() {
        // The pieceId is boxed into the array. Hashing exactly the fields that equals compares
        // gives equal states equal hash codes.
        return Arrays.hashCode(new Object[]{
                coordinate, type, pieceId
        });
    }

    @Override
    public String toString() {
        // The coordinate is printed under the label "cell", not "coordinate".
        return MoreObjects.toStringHelper(this)
                .add("cell", coordinate)
                .add("type", type)
                .add("pieceId", pieceId)
                .toString();
    }
}
