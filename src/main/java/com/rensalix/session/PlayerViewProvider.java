/*
 * Dagger-style factory making a new PlayerView on each get() from the session holder and engine
 * its providers return at that moment.
 */
package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session2.MoveGameSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
	private final Provider<SessionHolder> sessionProvider;
	private final Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> gameEngineProvider;

	public PlayerViewProvider(Provider<SessionHolder> sessionProvider, Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> gameEngineProvider) {
		this.sessionProvider = sessionProvider;
		this.gameEngineProvider = gameEngineProvider;
	}


	/**
	 * Returns Object for the raw Factory interface; the diamond takes its type arguments from the
	 * engine provider's type.
	 */
	@Override
	public final Object get() {
		return new PlayerView<>(
				sessionProvider.get(),
				gameEngineProvider.get()
		);
	}
}
