/*
 * Dagger-style factory creating a new MoveSubmitter on each get(). Unlike the other dependencies,
 * the MoveHandler provider is passed through unresolved, so the submitter looks up its handler at
 * each move rather than once here.
 */
package com.rensalix.session;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.highlight.AnimationState;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MoveHandler;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveSubmitterProvider<TYPE extends PieceType, MOVE extends PieceMove> implements Factory {
	private final Provider<MoveHandler<MOVE>> validatorProvider;
	private final Provider<PlayerView<TYPE, Cell, Dimension, MOVE>> playerViewProvider;
	private final Provider<EventBus<GameEvent>> eventBusProvider;
	/**
	 * Supplies the AnimationState that gates every submit.
	 */
	private final Provider<AnimationState> replayModeProvider;

	public MoveSubmitterProvider(Provider<MoveHandler<MOVE>> validatorProvider, Provider<PlayerView<TYPE, Cell, Dimension, MOVE>> playerViewProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<AnimationState> replayModeProvider) {
		this.validatorProvider = validatorProvider;
		this.playerViewProvider = playerViewProvider;
		this.eventBusProvider = eventBusProvider;
		this.replayModeProvider = replayModeProvider;
	}


	/**
	 * Argument order differs from field order: the event bus comes before the animation state,
	 * matching MoveSubmitter's constructor.
	 */
	@Override
	public final Object get() {
		return new MoveSubmitter<>(
				validatorProvider,
				playerViewProvider.get(),
				eventBusProvider.get(),
				replayModeProvider.get()
		);
	}
}
