/*
 * Groups a game's description provider, state serializer and state persister so they travel
 * together. The persister is package-private, while the other two are public.
 */
package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.piece.PieceType;

public final class SessionBundle<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
	public final DescriptionProvider config;
	public final GameStateSerializer<TYPE, COORD, DIM, MOVE> serializer;
	final persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore;

	/**
	 * The constructor takes serializer, persister, config, which differs from the field order.
	 */
	public SessionBundle(GameStateSerializer<TYPE, COORD, DIM, MOVE> serializer, persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore, DescriptionProvider config) {
		this.config = config;
		this.serializer = serializer;
		this.stateStore = stateStore;
	}
}
