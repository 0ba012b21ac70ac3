/*
 * Starts new games and restores saved ones, sending both through launchGame, which replaces any
 * previous GameSession and gets play going. startGame sets up MoveGameSession fresh. restoreGame
 * first decodes and loads the saved moves and, for online matches, sets the human side before
 * launching. launchGame cancels the old players' turns, creates both players, installs the
 * session, applies the time profile, refreshes the presenter and starts the clock. It then either
 * ends an already decided game or starts the next turn.
 */
package com.rensalix.session;

import com.rensalix.clock.TimeControl;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.movecodec.MoveSerializer;
import com.rensalix.piece.PieceType;
import com.rensalix.player.GameMessage;
import com.rensalix.player.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import com.rensalix.util.lazy.Lazy;

import java.util.UUID;

public final class GameLoader<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final Logger logger;

    private final MoveGameSession<TYPE, COORD, DIM, MOVE> moveGameSession;
    public final persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>> statePersister;
    private final PlayerFactory<MOVE> playerFactory;
    private final Lazy<TimeControl> timeControl;
    public final GameStateSerializer<TYPE, COORD, DIM, MOVE> stateSerializer;
    private final GameEventHandler<TYPE, COORD, DIM, MOVE> gameEventHandler;
    private final GameController<TYPE, COORD, DIM, MOVE> gameController;
    private final SessionHolder sessionHolder;
    private final GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler;
    private final SessionPresenter<MOVE> presenter;
    private final MoveSerializer<MOVE> moveSerializer;

    public GameLoader(LoggerFactory loggerFactory, MoveGameSession<TYPE, COORD, DIM, MOVE> moveGameSession,
                      persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>> statePersister, PlayerFactory<MOVE> playerFactory,
                      Lazy<TimeControl> timeControl, GameStateSerializer<TYPE, COORD, DIM, MOVE> stateSerializer,
                      GameEventHandler<TYPE, COORD, DIM, MOVE> gameEventHandler, GameController<TYPE, COORD, DIM, MOVE> gameController,
                      SessionHolder sessionHolder, GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler, SessionPresenter<MOVE> presenter,
                      MoveSerializer<MOVE> moveSerializer) {
        this.logger = loggerFactory.getLogger(this.getClass());
        this.moveGameSession = moveGameSession;
        this.statePersister = statePersister;
        this.playerFactory = playerFactory;
        this.timeControl = timeControl;
        this.stateSerializer = stateSerializer;
        this.gameEventHandler = gameEventHandler;
        this.gameController = gameController;
        this.sessionHolder = sessionHolder;
        this.gameEndHandler = gameEndHandler;
        this.presenter = presenter;
        this.moveSerializer = moveSerializer;
    }

    public final void startGame(TwoPlayerBoardGameSettings gameSettings, String gameId, GameMessage onlineMatch, boolean createShuffledState) {
        // The board state is created before launchGame, which checks the outcome and starts turns
        // against it; createShuffledState is passed through unchanged.
        moveGameSession.startGame(gameSettings, createShuffledState);
        launchGame(gameSettings, gameSettings.getMutableTimeProfile(), onlineMatch, gameId);
    }

    private void launchGame(TwoPlayerBoardGameSettings settings, TwoPlayerTimeProfile timeProfile,
                            GameMessage onlineMatch, String gameId) {
        // The holder's field is read directly because getSession throws when no session exists
        // yet, as on the first game.
        boolean hadSession = sessionHolder.session != null;
        if (hadSession) {
            GameSession previousSession = sessionHolder.getSession();
            // Both old players' turns are cancelled before their session is replaced.
            previousSession.firstPlayer.cancelTurn();
            previousSession.secondPlayer.cancelTurn();
        }
        // A null id is replaced by a random UUID string; both players below are created with the
        // same id, which GameSession's checks require.
        if (gameId == null) {
            gameId = UUID.randomUUID().toString();
        }
        Player firstPlayer = playerFactory.createPlayer(settings, gameId, GameSide.FIRST);
        Player secondPlayer = playerFactory.createPlayer(settings, gameId, GameSide.SECOND);

        GameSession session = new GameSession(gameId, settings, firstPlayer, secondPlayer);
        session.onlineMatch = onlineMatch;
        // The session must be installed before applyTimeProfile and refresh, since both reach
        // SessionHolder.getSession through the coordinator and it throws on null.
        sessionHolder.session = session;
        gameController.applyTimeProfile(timeProfile);
        presenter.refresh();
        // Set before the outcome check; saveAndContinue may stop the clock again when the player
        // to move is a NetworkPlayer.
        timeControl.getValue().running = true;
        if (gameEndHandler.determineOutcome().isActive()) {
            gameEndHandler.finishGame();
        } else {
            gameEventHandler.saveAndContinue();
        }
    }

    public final boolean restoreGame(TwoPlayerBoardGameState<COORD, DIM, MOVE> sessionState, GameMessage onlineMatch) {
        try {
            if (!moveGameSession.loadGame(sessionState.getGameSettings(), sessionState.getDimension(),
                    moveSerializer.decode(sessionState.getMoves(), sessionState.getExtraMovesInfo()))) {
                return false;
            }
            // Stays -1 unless the online match contains the turn player.
            int humanPlayerSide = -1;
            TwoPlayerBoardGameSettings gameSettings = sessionState.getGameSettings();
            if (onlineMatch != null) {
                logger.log("Loaded an online game state. Needs to determine the network player.");
                // Only logged; loading continues with the other settings type.
                if (gameSettings.getType() != GameSettingsType.NETWORK) {
                    logger.log("Fatal: loaded game is not an online match type.");
                }
                // Finds the index of the turn player among the match's players, comparing ids with
                // Guava's null-tolerant Objects.equal. Index 0 makes FIRST the human side; any
                // other value, including -1 when no id matches, makes it SECOND.
                for (int i = 0; i < onlineMatch.players.size(); ++i) {
                    if (!com.google.common.base.Objects.equal(onlineMatch.players.get(i).id, onlineMatch.turnPlayer.id)) continue;
                    humanPlayerSide = i;
                    break;
                }
                gameSettings = gameSettings.withHumanSide(humanPlayerSide == 0 ? GameSide.FIRST : GameSide.SECOND);
            }
            launchGame(gameSettings, sessionState.getTimeProfile(), onlineMatch, sessionState.getGameId());

            logger.log("After loading game: player1 name %s, player2 name %s", playerFactory.getFirstPlayerLabel(), playerFactory.getSecondPlayerLabel());

            logger.log("Loaded game successfully");
            logger.log("Loaded time profile: %s", sessionState.getTimeProfile());
            return true;
        } catch (RuntimeException ex) {
            logger.log("Failed to load game!");
            return false;
        }
    }
}
