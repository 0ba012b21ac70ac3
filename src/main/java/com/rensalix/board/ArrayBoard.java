/*
 * Stores pieces on a cell board in two parallel int grids: one holds each cell's piece-type index,
 * the other the order number the piece got when placed. A cell counts as empty when its index
 * entry is -1. Every mutator checks occupancy with Guava Preconditions and throws
 * IllegalArgumentException when the cell is in the wrong state. Copies share the piece-type
 * factory, get new grids built from the current ones, and carry on numbering from the same
 * counter.
 */
package com.rensalix.board;

import com.google.common.base.Preconditions;
import com.rensalix.grid.IntGrid;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.indexed.Indexed;

/*
 * Simple board backed by int grids. Supports copying and movement
 * of pieces.
 */
public final class ArrayBoard<TYPE extends PieceType> implements CopyableMutableBoard<TYPE> {
    private final Indexed.IndexedFactory<TYPE> pieceTypes;
    private final IntGrid pieceIndices;
    private final IntGrid insertionOrders;
    /**
     * Next order number handed out by setPiece; it only grows, so removing and re-adding never
     * reuses a number within one board: placing a then b gives 0 and 1, and removing a then
     * placing c gives 2. A copy and its source can both hand out the same next number.
     */
    private int nextOrder = 0;

    public ArrayBoard(Indexed.IndexedFactory<TYPE> pieceTypes, Dimension dimension) {
        this.pieceTypes = pieceTypes;
        pieceIndices = new IntGrid(dimension);
        pieceIndices.clear();
        insertionOrders = new IntGrid(dimension);
        insertionOrders.clear();
    }

    private ArrayBoard(IntGrid pieceIndices,
                       IntGrid insertionOrders,
                       Indexed.IndexedFactory<TYPE> pieceTypes,
                       int nextOrder) {
        this.pieceIndices = pieceIndices;
        this.insertionOrders = insertionOrders;
        this.pieceTypes = pieceTypes;
        this.nextOrder = nextOrder;
    }

    private ArrayBoard<TYPE> duplicate() {
        return new ArrayBoard<>(new IntGrid(pieceIndices),
                new IntGrid(insertionOrders),
                pieceTypes,
                nextOrder);
    }

    private int indexOf(Cell coordinate) {
        return pieceIndices.get(coordinate);
    }

    @Override
    public int getPieceIndex(Cell coordinate) {
        return indexOf(coordinate);
    }

    @Override
    public Dimension getDimension() {
        return pieceIndices.dimension;
    }

    @Override
    public void setPiece(Cell coordinate, TYPE pieceType) {
        Preconditions.checkArgument(checkEmpty(coordinate));
        // Stores pieceType.count() as the index; getPiece maps it back through pieceTypes.at.
        pieceIndices.set(coordinate, pieceType.count());
        insertionOrders.set(coordinate, nextOrder++);
    }

    @Override
    public void movePiece(Cell src, Cell tgt) {
        // The target is checked before the source, so a move onto the same cell always fails: an
        // occupied cell fails this check and an empty one fails the next.
        Preconditions.checkArgument(checkEmpty(tgt));
        Preconditions.checkArgument(!checkEmpty(src));

        // The target is written before the source is cleared, and the order number travels with
        // the piece.
        pieceIndices.set(tgt, pieceIndices.get(src));
        insertionOrders.set(tgt, insertionOrders.get(src));

        pieceIndices.set(src, -1);
        insertionOrders.set(src, -1);
    }

    @Override
    public int getOrder(Cell coordinate) {
        return insertionOrders.get(coordinate);
    }

    @Override
    public CellBoard copy() {
        return duplicate();
    }

    @Override
    public void putPiece(Cell coordinate, TYPE pieceType) {
        // Replaces the type on an occupied cell but keeps its order number.
        Preconditions.checkArgument(!checkEmpty(coordinate));
        pieceIndices.set(coordinate, pieceType.count());
    }

    @Override
    public TYPE getPiece(Cell coordinate) {
        int index = indexOf(coordinate);
        return index == -1 ? null : pieceTypes.at(index);
    }

    @Override
    public CopyableMutableBoard copyMutable() {
        return duplicate();
    }

    @Override
    public boolean isEmpty(Cell coordinate) {
        return checkEmpty(coordinate);
    }

    @Override
    public void removePiece(Cell coordinate) {
        Preconditions.checkArgument(!checkEmpty(coordinate));
        pieceIndices.set(coordinate, -1);
        insertionOrders.set(coordinate, -1);
    }

    private boolean checkEmpty(Cell coordinate) {
        return pieceIndices.get(coordinate) == -1;
    }
}
