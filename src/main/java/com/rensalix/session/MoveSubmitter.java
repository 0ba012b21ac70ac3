/*
 * Forwards a player's move to the current MoveHandler, tagged with the view's title and subtitle,
 * and posts an InvalidMoveEvent when the handler rejects it. Moves that arrive while an animation
 * runs are dropped without any event.
 */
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
	private final Provider<MoveHandler<MOVE>> moveHandlerProvider;
	private final PlayerView<TYPE, Cell, Dimension, MOVE> view;
	private final AnimationState animationState;
	private final EventBus<GameEvent> eventBus;

	public MoveSubmitter(Provider<MoveHandler<MOVE>> moveHandlerProvider,
						 PlayerView<TYPE, Cell, Dimension, MOVE> view,
						 EventBus<GameEvent> eventBus,
						 AnimationState animationState) {
		this.moveHandlerProvider = moveHandlerProvider;
		this.view = view;
		this.eventBus = eventBus;
		this.animationState = animationState;
	}

	public final void submitMove(MOVE move) {
		// A move submitted during an animation is not queued, and the caller gets no signal that
		// it was ignored.
		if (!animationState.isRunning()) {
			// moveHandlerProvider.get() is called for each move, so the handler can change between
			// submits.
			boolean success = moveHandlerProvider.get().submitMove(view.getTitle(), view.getSubtitle(), move);
			// A false result from the handler is the only path to the InvalidMoveEvent; a true
			// result posts nothing here.
			if (!success) {
				eventBus.post(new InvalidMoveEvent());
			}
		}
	}
}
