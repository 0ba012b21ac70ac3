/*
 * Groups the outcome of one board update into four lists: pieces added, pieces moved, ids of
 * removed pieces and pieces whose type changed. The fields are final, but the lists are stored
 * exactly as passed, with no copy, so whoever built them can still change what a BoardChange
 * reports.
 */
package com.rensalix.board.change;

import com.rensalix.piece.PieceState;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;

import java.util.List;

/*
 * Describes the changes made to the pieces of a board.
 */
public final class BoardChange<TYPE extends PieceType, COORD extends Coordinate> {
    public final List<PieceState<TYPE, COORD>> newPieces;
    public final List<PieceState<TYPE, COORD>> movedPieces;
    public final List<Integer> removedPieceIds;
    public final List<PieceState<TYPE, COORD>> typeChangedPieces;

    public BoardChange(List<PieceState<TYPE, COORD>> newPieces,
                       List<PieceState<TYPE, COORD>> movedPieces,
                       List<Integer> removedPieceIds,
                       List<PieceState<TYPE, COORD>> typeChangedPieces) {
        this.newPieces = newPieces;
        this.movedPieces = movedPieces;
        this.removedPieceIds = removedPieceIds;
        this.typeChangedPieces = typeChangedPieces;
    }

    @Override
    public String toString() {
        // Guava's toStringHelper prints the simple class name and each list, as in
        // BoardChange{newPieces=[...], movedPieces=[...], ...}.
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("newPieces", newPieces)
                .add("movedPieces", movedPieces)
                .add("removedPieceIds", removedPieceIds)
                .add("typeChangedPieces", typeChangedPieces)
                .toString();
    }
}
