/*
 * Turns the live game into bytes and back. buildGameState snapshots the settings, the clock's time
 * profile, the board dimension, the encoded move list and the game id into a
 * TwoPlayerBoardGameState. getData runs that snapshot through the codec to act as a BytesSource,
 * and deserialize reverses the codec, yielding null instead of throwing when the bytes cannot be
 * read.
 */
package com.rensalix.session;

import com.rensalix.clock.TimeControl;
import com.rensalix.boardview.BytesSource;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.movecodec.MoveSerializer;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.util.lazy.Lazy;

public final class GameStateSerializer<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements BytesSource {
	private final Logger logger;
	private final SessionHolder session;
	private final MoveGameSession<TYPE, COORD, DIM, MOVE> gameEngine;
	private final Lazy<TimeControl> timeControl;
	private final state.StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> codec;
	private final MoveSerializer<MOVE> moveSerializer;

	public GameStateSerializer(LoggerFactory loggerFactory,
							 SessionHolder session,
							 MoveGameSession<TYPE, COORD, DIM, MOVE> gameEngine,
							 Lazy<TimeControl> timeControl,
							 state.StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> codec,
							 MoveSerializer<MOVE> moveSerializer) {
		this.logger = loggerFactory.getLogger(getClass());
		this.session = session;
		this.gameEngine = gameEngine;
		this.timeControl = timeControl;
		this.codec = codec;
		this.moveSerializer = moveSerializer;
	}

	/**
	 * Forces the lazy clock through getValue(). The move list is encoded once, and both the moves
	 * and the encoded fields of the result come from that same encoding.
	 */
	final TwoPlayerBoardGameState<COORD, DIM, MOVE> buildGameState() {
		final GameSession session = this.session.getSession();
		final MoveSerializer.EncodedMoves encoded = moveSerializer.encode(gameEngine.getMoves());

		return new TwoPlayerBoardGameState<>(
				session.settings,
				TwoPlayerImmutableTimeProfile.create(timeControl.getValue().timeProfile),
				gameEngine.getState().getDimension(),
				encoded.moves,
				session.id,
				encoded.encoded
		);
	}

	@Override
	public final byte[] getData() {
		return codec.encode(buildGameState());
	}
	
	/**
	 * Any exception from the codec is logged with its full stack trace and turned into a null
	 * result, so callers must check for null before using the state.
	 */
	public final TwoPlayerBoardGameState<COORD, DIM, MOVE> deserialize(byte[] data) {
		TwoPlayerBoardGameState<COORD, DIM, MOVE> gameState;

		try {
			gameState = codec.decode(data);
		} catch (Exception e) {
			logger.log("Failed to deserialize saved game: " + com.google.common.base.Throwables.getStackTraceAsString(e));
			gameState = null;
		}

		return gameState;
	}
}
