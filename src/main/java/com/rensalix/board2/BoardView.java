package com.rensalix.board2;

import com.rensalix.tilemap.TileMapper;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.widget.ClipGroup;

/** Base class for Board UI elements such as GridView. */
public abstract class BoardView<TYPE extends PieceType, 
    COORD extends Coordinate, DIM extends DimensionType<COORD>>
    extends ClipGroup 
    implements TileMapper<TYPE, COORD, DIM> {

  /**
   * Builds a view for a given dimension. GridView.GridViewFactory implements it.
   */
  public interface Factory<TYPE extends PieceType, 
      COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    /**
     * The returned view is laid out for dim from the start.
     */
    public BoardView<TYPE, COORD, DIM> create(DIM dim);
  }

  // Resets the dimensions of the board and adjusts the visuals accordingly.
  public abstract void setDimension(DIM dimension);
}
