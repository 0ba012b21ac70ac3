/*
 * Dagger-style factory producing a new GameRoot on each get(), with each of its seven parts taken
 * from its own Provider at that moment. This factory caches nothing, so sharing between roots
 * depends only on what the providers return.
 */
package com.rensalix.session;

import com.rensalix.clock.TimeControl;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRootProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
	private final Provider<SessionHolder> sessionProvider;
	private final Provider<PlayerView<TYPE, COORD, DIM, MOVE>> playerViewProvider;
	private final Provider<Lazy<TimeControl>> timeControlProvider;
	private final Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> gameEngineProvider;
	/**
	 * Supplies the SessionPresenter that becomes GameRoot.presenter.
	 */
	private final Provider<SessionPresenter<MOVE>> moveHistoryProvider;
	/**
	 * Supplies the GameEventHandler that becomes GameRoot.gameEventHandler.
	 */
	private final Provider<GameEventHandler<TYPE, COORD, DIM, MOVE>> gameUiProvider;
	/**
	 * Supplies the MoveHandler stored as GameRoot.undoListener.
	 */
	private final Provider<MoveHandler<MOVE>> moveListenerProvider;

	public GameRootProvider(Provider<SessionHolder> sessionProvider, Provider<PlayerView<TYPE, COORD, DIM, MOVE>> playerViewProvider, Provider<Lazy<TimeControl>> timeControlProvider, Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> gameEngineProvider, Provider<SessionPresenter<MOVE>> moveHistoryProvider, Provider<GameEventHandler<TYPE, COORD, DIM, MOVE>> gameUiProvider, Provider<MoveHandler<MOVE>> moveListenerProvider) {
		this.sessionProvider = sessionProvider;
		this.playerViewProvider = playerViewProvider;
		this.timeControlProvider = timeControlProvider;
		this.gameEngineProvider = gameEngineProvider;
		this.moveHistoryProvider = moveHistoryProvider;
		this.gameUiProvider = gameUiProvider;
		this.moveListenerProvider = moveListenerProvider;
	}


	/**
	 * Arguments follow the constructor's order, which differs from GameRoot's field order: the
	 * view and the clock come before the engine. Each parameter has a distinct type, so a
	 * misordered argument fails to compile instead of landing in the wrong field.
	 */
	@Override
	public final Object get() {
		return new GameRoot<>(
				sessionProvider.get(),
				playerViewProvider.get(),
				timeControlProvider.get(),
				gameEngineProvider.get(),
				moveHistoryProvider.get(),
				gameUiProvider.get(),
				moveListenerProvider.get()
		);
	}
}
