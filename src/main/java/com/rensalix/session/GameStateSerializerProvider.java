/*
 * Dagger-style factory that creates a new GameStateSerializer on each get(), taking its logger
 * factory, session holder, engine, lazy clock, state codec and move serializer from their
 * providers at that time. Nothing is cached here.
 */
package com.rensalix.session;

import com.rensalix.clock.TimeControl;
import com.rensalix.log.LoggerFactory;
import com.rensalix.movecodec.MoveSerializer;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameStateSerializerProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
	/**
	 * Yields a LoggerFactory, not a Logger; the serializer asks it for a logger keyed to its own
	 * class.
	 */
	private final Provider<LoggerFactory> loggerProvider;
	private final Provider<SessionHolder> sessionProvider;
	private final Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> gameEngineProvider;
	private final Provider<Lazy<TimeControl>> timeControlProvider;
	private final Provider<state.StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> codecProvider;
	/**
	 * Supplies the MoveSerializer that encodes the engine's move list.
	 */
	private final Provider<MoveSerializer<MOVE>> moveRecorderProvider;

	public GameStateSerializerProvider(Provider<LoggerFactory> loggerProvider, Provider<SessionHolder> sessionProvider, Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> gameEngineProvider, Provider<Lazy<TimeControl>> timeControlProvider, Provider<state.StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> codecProvider, Provider<MoveSerializer<MOVE>> moveRecorderProvider) {
		this.loggerProvider = loggerProvider;
		this.sessionProvider = sessionProvider;
		this.gameEngineProvider = gameEngineProvider;
		this.timeControlProvider = timeControlProvider;
		this.codecProvider = codecProvider;
		this.moveRecorderProvider = moveRecorderProvider;
	}


	/**
	 * Argument order matches the serializer's constructor; the result is returned as Object for
	 * the raw Factory interface.
	 */
	@Override
	public final Object get() {
		return new GameStateSerializer<>(
				loggerProvider.get(),
				sessionProvider.get(),
				gameEngineProvider.get(),
				timeControlProvider.get(),
				codecProvider.get(),
				moveRecorderProvider.get()
		);
	}
}
