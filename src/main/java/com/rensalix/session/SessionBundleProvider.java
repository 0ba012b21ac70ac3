/*
 * Dagger-style factory creating a new SessionBundle on each get(), with the serializer, state
 * persister and description provider taken from their providers at that moment.
 */
package com.rensalix.session;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionBundleProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
	private final Provider<GameStateSerializer<TYPE, COORD, DIM, MOVE>> serializerProvider;
	private final Provider<persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStoreProvider;
	private final Provider<DescriptionProvider> configProvider;

	public SessionBundleProvider(Provider<GameStateSerializer<TYPE, COORD, DIM, MOVE>> serializerProvider, Provider<persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStoreProvider, Provider<DescriptionProvider> configProvider) {
		this.serializerProvider = serializerProvider;
		this.stateStoreProvider = stateStoreProvider;
		this.configProvider = configProvider;
	}


	/**
	 * Arguments follow SessionBundle's constructor order of serializer, persister, config. Each
	 * has a distinct type, so a misordering fails to compile rather than swapping values.
	 */
	@Override
	public final Object get() {
		return new SessionBundle<>(
				serializerProvider.get(),
				stateStoreProvider.get(),
				configProvider.get()
		);
	}
}
