/*
 * Ends a two-player game and, when allowed, records a win in the score store. determineOutcome
 * picks the winner from the engine status, falling back to the clock. finishGame then posts the
 * result, stops the turn loop, AI and clock, scores the win, prepares the next turn and resets the
 * session and both players. Scoring reads its switch, stores and flags from the shared
 * GameContext.
 */
package com.rensalix.session;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.clock.TimeControl;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.piece.PieceType;
import com.rensalix.player2.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.util.lazy.Lazy;

public final class GameEndHandler<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
	private final MoveGameSession<TYPE, COORD, DIM, MOVE> gameEngine;
	private final GameCoordinator<MOVE> coordinator;
	private final GameContext context;
	private final Lazy<TimeControl> timeControl;
	private final EventBus<GameEvent> eventBus;
	private final SessionHolder session;

	public GameEndHandler(MoveGameSession<TYPE, COORD, DIM, MOVE> gameEngine,
						GameCoordinator<MOVE> coordinator,
						GameContext context,
						Lazy<TimeControl> timeControl,
						EventBus<GameEvent> eventBus,
						SessionHolder session) {
		this.gameEngine = gameEngine;
		this.coordinator = coordinator;
		this.context = context;
		this.timeControl = timeControl;
		this.eventBus = eventBus;
		this.session = session;
	}

	/**
	 * An active engine status is returned unchanged. Otherwise the clock decides: FIRST out of
	 * time gives a SECOND win, else SECOND out of time gives a FIRST win, else Player.none().
	 */
	public final Player determineOutcome() {
		Player outcome = gameEngine.getGameStatus();
		
		if (!outcome.isActive()) {
			outcome = timeControl.getValue().isTimeUp(GameSide.FIRST)
							  ? Player.of(GameSide.SECOND)
							  : timeControl.getValue().isTimeUp(GameSide.SECOND)
										? Player.of(GameSide.FIRST)
										: Player.none();
		}

		return outcome;
	}

	public final void finishGame() {
		final GameSession session = this.session.getSession();

		final Player outcome = determineOutcome();
		
		eventBus.post(new TwoPlayerGameEndedEvent(session.settings, outcome));

		coordinator.finishTurn();
		coordinator.stopAiController(context, outcome);
		timeControl.getValue().running = false;

		final GameSide winner = outcome.side;
		// Scoring needs the switch on, a side in the outcome and, below, a human winner.
		if (context.options.scoringEnabled && winner != null) {
			final GameSession current = context.session.getSession();
			if (current.settings.isHuman(winner)) {
				// Each game is scored at most once
				final String judgedKey = "store_judged_" + current.id;
				context.logger.log("Store Judge Key %s", judgedKey);
				if (context.judgedKeys.hasKey(judgedKey)) {
					context.logger.log("Score for game %s is already judged.", current.id);
				} else {
					// The flag is written before any score, so a later finishGame for the same
					// game id takes the already-judged branch even if the scoring below fails.
					context.judgedKeys.setFlag(judgedKey);
					final GameSide loser = winner.opponent();
					if (current.settings.isAI(loser)) {
						// Reached only when the loser is an AI; the difficulty feeds only the log
						// line.
						final AIDifficulty difficulty = current.settings.getDifficulty();
						final long score = context.scoreStore.get(GameMode.SINGLE) + 0L;
						context.logger.log("Won AI %s, new best score = %d", difficulty, score);
						context.scoreStore.set(GameMode.SINGLE, score);
					} else if (current.settings.isNetworkPlayer(loser)) {
						// A null onlineMatch counts as unranked, so it takes the friendly branch
						// and leaves the score alone.
						if (current.onlineMatch == null ? false : current.onlineMatch.ranked) {
							// Ranked win: a stored MULTIPLAYER score of 4 is written back as 5.
							final long score = context.scoreStore.get(GameMode.MULTIPLAYER) + 1L;
							context.logger.log("Won an online match, new best score = %d", score);
							context.scoreStore.set(GameMode.MULTIPLAYER, score);
						} else {
							context.logger.log("Won an online match, but it was a friendly game. Do not update score.");
						}
					}
				}
			}
		}

		coordinator.prepareTurn();

		// Both players hear that the game finished only after the clock and AI are stopped and the
		// session id is renewed.
		session.renewSessionId();
		session.firstPlayer.onGameFinished();
		session.secondPlayer.onGameFinished();
	}
}
