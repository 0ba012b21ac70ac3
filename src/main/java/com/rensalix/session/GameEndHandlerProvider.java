/*
 * Dagger-style factory that builds a fresh GameEndHandler on each get(), pulling the engine,
 * coordinator, context, lazy clock, event bus and session holder from their providers at call
 * time. The type parameters only pass through to the handler.
 */
package com.rensalix.session;

import com.rensalix.clock.TimeControl;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameEndHandlerProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
	private final Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> engineProvider;
	private final Provider<GameCoordinator<MOVE>> coordinatorProvider;
	private final Provider<GameContext> contextProvider;
	/**
	 * Supplies the Lazy wrapper itself; the TimeControl inside is reached only when the handler
	 * calls getValue().
	 */
	private final Provider<Lazy<TimeControl>> timeControlProvider;
	private final Provider<EventBus<GameEvent>> eventBusProvider;
	private final Provider<SessionHolder> sessionProvider;

	public GameEndHandlerProvider(Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> engineProvider, Provider<GameCoordinator<MOVE>> coordinatorProvider, Provider<GameContext> contextProvider, Provider<Lazy<TimeControl>> timeControlProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<SessionHolder> sessionProvider) {
		this.engineProvider = engineProvider;
		this.coordinatorProvider = coordinatorProvider;
		this.contextProvider = contextProvider;
		this.timeControlProvider = timeControlProvider;
		this.eventBusProvider = eventBusProvider;
		this.sessionProvider = sessionProvider;
	}


	/**
	 * Returns raw Object per the Factory interface; the diamond takes the handler's type arguments
	 * from the engine provider's type.
	 */
	@Override
	public final Object get() {
		return new GameEndHandler<>(
				engineProvider.get(),
				coordinatorProvider.get(),
				contextProvider.get(),
				timeControlProvider.get(),
				eventBusProvider.get(),
				sessionProvider.get()
		);
	}
}
