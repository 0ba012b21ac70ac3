/*
 * Exposes the game to a board as a SideInfo. The side shown is always the engine's side to move,
 * and the view is enabled only when that side is human. The session's sessionId and id serve as
 * title and subtitle. Every getter reads the engine or the current session at call time, so
 * nothing here goes stale.
 */
package com.rensalix.session;

import com.rensalix.boardview.SideInfo;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session2.MoveGameSession;

public final class PlayerView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements SideInfo {
	private final SessionHolder session;
	private final MoveGameSession<TYPE, COORD, DIM, MOVE> gameEngine;

	@Override
	public final GameSide getSide() {
		return gameEngine.getCurrentSide();
	}

	@Override
	public final String getTitle() {
		return session.getSession().sessionId;
	}

	@Override
	public final String getSubtitle() {
		return session.getSession().id;
	}

	@Override
	public final boolean isEnabled() {
		return session.getSession().settings.isHuman(getSide());
	}

	/**
	 * Nothing to do: the side comes from the engine's side to move, which the move already
	 * advanced.
	 */
	@Override
	public final void advanceTurn() {
	}

	public PlayerView(SessionHolder session, MoveGameSession<TYPE, COORD, DIM, MOVE> gameEngine) {
		this.session = session;
		this.gameEngine = gameEngine;
	}
}
