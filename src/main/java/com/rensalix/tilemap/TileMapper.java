package com.rensalix.tilemap;

import com.rensalix.board.Board;
import com.rensalix.geom.Point;
import com.rensalix.geom.Size;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Maps between screen points and board coordinates for one piece, coordinate and dimension type.
 */
public interface TileMapper<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

	COORD toCoordinate(Point point);

	Point toPoint(COORD coordinate);

	Size getBounds();

	/**
	 * Replaces the displayed tiles with the pieces of the given board.
	 */
	void updateTiles(Board<TYPE, COORD, DIM> board);
}
