/*
 * Builds the player object for one side of a game and answers per-side questions a board view
 * needs: AI difficulty, best score, online name labels and which session player is to move.
 * Creation switches on the side's player kind from the settings. The other methods read the
 * current session from the shared holder at each call, so their answers follow session changes.
 */
package com.rensalix.session;

import com.rensalix.boardview.SideInfo;
import com.rensalix.engine.MoveMarker;
import com.rensalix.gameservices.ScoreStore;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.AiPlayer.AiPlayerConfig;
import com.rensalix.player.IdlePlayer;
import com.rensalix.player.NetworkPlayer;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.player.Player;
import com.rensalix.player.PlayerIdentity;
import com.rensalix.player.PlayerKind;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.List;

public final class PlayerFactory<MOVE extends PieceMove> {
	private final SessionHolder session;
	private final MoveMarker<MOVE> moveFactory;
	private final NetworkPlayerDependencies engineFactories;
	private final AiPlayerConfig<MOVE> aiFactories;
	private final SideInfo playerView;
	private final ScoreStore resources;

	public PlayerFactory(SessionHolder session,
					   MoveMarker<MOVE> moveFactory,
					   NetworkPlayerDependencies engineFactories,
					   AiPlayerConfig<MOVE> aiFactories,
					   SideInfo playerView,
					   ScoreStore resources) {
		this.session = session;
		this.moveFactory = moveFactory;
		this.engineFactories = engineFactories;
		this.aiFactories = aiFactories;
		this.playerView = playerView;
		this.resources = resources;
	}

	/**
	 * Idle players need only side and game id. AI players take their logger factory, executors and
	 * move validator provider from the AI config. The network branch resolves each of its
	 * providers at this call.
	 */
	final Player createPlayer(TwoPlayerBoardGameSettings settings, String gameId, GameSide side) {
		final Player player;
		final int kind = settings.getPlayerTypeForSide(side);

		if (kind == PlayerKind.IDLE) {
			player = new IdlePlayer(side, gameId);
		} else if (kind == PlayerKind.AI) {
			final AIDifficulty aiDifficulty = settings.getDifficulty();
			final AiPlayerConfig<MOVE> af = aiFactories;
			player = new AiPlayer<>(af.loggerFactory, af.executorService, af.executor, af.moveValidatorProvider, side, gameId);
		} else if (kind == PlayerKind.NETWORK) {
			final NetworkPlayerDependencies ef = engineFactories;
			player = new NetworkPlayer(ef.loggerFactoryProvider.get(), ef.networkListenerProvider.get(),
								  ef.moveEncoderProvider.get(), ef.matchStateProvider.get(),
								  ef.gameStatusReporterProvider.get(), side, gameId);
		} else {
			// Any kind other than IDLE, AI or NETWORK makes Guava's checkState throw
			// IllegalStateException, so the null below is never returned.
			com.google.common.base.Preconditions.checkState(false, "Cannot get here");
			player = null;
		}

		return player;
	}

	/**
	 * Null for a non-AI side; the settings hold one difficulty for the whole game.
	 */
	final AIDifficulty getAiDifficulty(GameSide side) {
		final GameSession session = this.session.getSession();
		return session.settings.isAI(side) ? session.settings.getDifficulty() : null;
	}

	/**
	 * Only ONE_PLAYER games map to a mode (SINGLE); any other game type, or a non-human side,
	 * gives null. The stored long is narrowed to int by the cast.
	 */
	final Integer getBestScore(GameSide side) {
		final GameSession session = this.session.getSession();
		final GameMode gameMode;

		switch (session.settings.getType()) {
			case ONE_PLAYER: {
				gameMode = GameMode.SINGLE;
				break;
			}
			default: {
				gameMode = null;
			}
		}

		Integer score;

		if (gameMode != null) {
			final GameSide side2 = side;

			if (session.settings.isHuman(side2)) {
				score = (int) resources.get(gameMode);
			} else {
				score = null;
			}
		} else {
			score = null;
		}

		return score;
	}

	final String getFirstPlayerLabel() {
		final GameSession session = this.session.getSession();
		String firstPlayerLabel;

		if (session.isOnlineSession()) {
			final List<PlayerIdentity> players = session.onlineMatch.players;
			// An offline session, or an online roster with no players, gives null; otherwise the
			// first roster entry's name.
			firstPlayerLabel = players.size() <= 0 ? null : players.get(0).name;
		} else {
			firstPlayerLabel = null;
		}

		return firstPlayerLabel;
	}

	final String getSecondPlayerLabel() {
		final GameSession session = this.session.getSession();
		String secondPlayerLabel;

		if (session.isOnlineSession()) {
			final List<PlayerIdentity> players = session.onlineMatch.players;
			// With fewer than two roster entries the label is the literal "+1"; a one-player
			// roster therefore shows "+1" for the second player.
			secondPlayerLabel = players.size() >= 2 ? players.get(1).name : "+1";
		} else {
			secondPlayerLabel = null;
		}

		return secondPlayerLabel;
	}

	final Player getCurrentSidePlayer() {
		final GameSession session = this.session.getSession();
		// Any side other than FIRST maps to the second player.
		return playerView.getSide() == GameSide.FIRST ? session.firstPlayer : session.secondPlayer;
	}
}
