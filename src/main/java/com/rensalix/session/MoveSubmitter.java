package com.rensalix.session;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.InvalidMoveEvent;
import com.rensalix.highlight.AnimationState;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MoveHandler;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

public final class MoveSubmitter<TYPE extends PieceType, MOVE extends PieceMove> {
	private final Provider<MoveHandler<MOVE>> validator;
	private final PlayerView<TYPE, Cell, Dimension, MOVE> view;
	private final AnimationState replayMode;
	private final EventBus<GameEvent> eventBus;

	public MoveSubmitter(Provider<MoveHandler<MOVE>> validator,
						 PlayerView<TYPE, Cell, Dimension, MOVE> view,
						 EventBus<GameEvent> eventBus,
						 AnimationState replayMode) {
		this.validator = validator;
		this.view = view;
		this.eventBus = eventBus;
		this.replayMode = replayMode;
	}

	/**
	 * A move is ignored while a replay animation runs. Otherwise it goes to the handler with the
	 * view's title and subtitle, and a refused move posts an InvalidMoveEvent.
	 */
	public final void submitMove(MOVE move) {
		if (!replayMode.isRunning()) {
			// validator.get() is called for each move, so the handler can change between submits.
			boolean success = validator.get().submitMove(view.getTitle(), view.getSubtitle(), move);
			if (!success) {
				eventBus.post(new InvalidMoveEvent());
			}
		}
	}
}
