/*
 * Groups the session-scoped objects of one game so they can be handed around as one value: session
 * holder, engine, player view, lazy clock, presenter, event handler and a move handler. All fields
 * are public and final, set once by the constructor and never reassigned.
 */
package com.rensalix.session;

import com.rensalix.clock.TimeControl;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.util.lazy.Lazy;

/**
 * Holds the session-scoped objects together; the undo listener is told after moves are taken back.
 */
public final class GameRoot<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
	public final SessionHolder session;
	public final MoveGameSession<TYPE, COORD, DIM, MOVE> gameEngine;
	public final PlayerView<TYPE, COORD, DIM, MOVE> playerView;
	/**
	 * Lazy, so the clock is built only when a caller asks for its value.
	 */
	public final Lazy<TimeControl> timeControl;
	public final SessionPresenter<MOVE> presenter;
	public final GameEventHandler<TYPE, COORD, DIM, MOVE> gameEventHandler;
	/**
	 * Filled from the constructor's moveListener argument.
	 */
	public final MoveHandler<MOVE> undoListener;

	public GameRoot(SessionHolder session,
				  PlayerView<TYPE, COORD, DIM, MOVE> playerView,
				  Lazy<TimeControl> timeControl,
				  MoveGameSession<TYPE, COORD, DIM, MOVE> gameEngine,
				  SessionPresenter<MOVE> presenter,
				  GameEventHandler<TYPE, COORD, DIM, MOVE> gameEventHandler,
				  MoveHandler<MOVE> moveListener) {
		this.session = session;
		this.gameEngine = gameEngine;
		this.playerView = playerView;
		this.timeControl = timeControl;
		this.presenter = presenter;
		this.gameEventHandler = gameEventHandler;
		this.undoListener = moveListener;
	}
}
