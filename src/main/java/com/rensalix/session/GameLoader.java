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

/**
 * Starts new games and restores saved ones, wiring a fresh session into the shared holder.
 */
public final class GameLoader<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final Logger logger;

    private final MoveGameSession<TYPE, COORD, DIM, MOVE> moveGameSession;
    public final persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateObservable;
    private final PlayerFactory<MOVE> playerProvider;
    private final Lazy<TimeControl> clockProvider;
    public final GameStateSerializer<TYPE, COORD, DIM, MOVE> stateSerializer;
    private final GameEventHandler<TYPE, COORD, DIM, MOVE> coordinatorHandler;
    private final GameController<TYPE, COORD, DIM, MOVE> controllerField;
    private final SessionHolder sessionInfo;
    private final GameEndHandler<TYPE, COORD, DIM, MOVE> gameEventHandler;
    private final SessionPresenter<MOVE> presenter;
    private final MoveSerializer<MOVE> settingsListener;

    public GameLoader(LoggerFactory loggerFactory, MoveGameSession<TYPE, COORD, DIM, MOVE> moveGameSession,
                      persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateObservable, PlayerFactory<MOVE> playerProvider,
                      Lazy<TimeControl> clockProvider, GameStateSerializer<TYPE, COORD, DIM, MOVE> stateSerializer,
                      GameEventHandler<TYPE, COORD, DIM, MOVE> coordinatorHandler, GameController<TYPE, COORD, DIM, MOVE> controllerField,
                      SessionHolder sessionInfo, GameEndHandler<TYPE, COORD, DIM, MOVE> gameEventHandler, SessionPresenter<MOVE> presenter,
                      MoveSerializer<MOVE> settingsListener) {
        this.logger = loggerFactory.getLogger(this.getClass());
        this.moveGameSession = moveGameSession;
        this.stateObservable = stateObservable;
        this.playerProvider = playerProvider;
        this.clockProvider = clockProvider;
        this.stateSerializer = stateSerializer;
        this.coordinatorHandler = coordinatorHandler;
        this.controllerField = controllerField;
        this.sessionInfo = sessionInfo;
        this.gameEventHandler = gameEventHandler;
        this.presenter = presenter;
        this.settingsListener = settingsListener;
    }

    /**
     * The move session is set up before launch, so the outcome check during launch sees the new
     * board.
     */
    public final void startGame(TwoPlayerBoardGameSettings gameSettings, String gameId, GameMessage onlineMatch, boolean createShuffledState) {
        moveGameSession.startGame(gameSettings, createShuffledState);
        launchGame(gameSettings, gameSettings.getMutableTimeProfile(), onlineMatch, gameId);
    }

    private void launchGame(TwoPlayerBoardGameSettings settings, TwoPlayerTimeProfile timeProfile,
                            GameMessage onlineMatch, String gameId) {
        // Reads the field directly because getSession would fail before the first game exists.
        boolean hadSession = sessionInfo.session != null;
        if (hadSession) {
            GameSession previousSession = sessionInfo.getSession();
            // Cancels the old players' pending turns so they cannot act on the new game.
            previousSession.firstPlayer.cancelTurn();
            previousSession.secondPlayer.cancelTurn();
        }
        // A missing id gets a random UUID, so both players and the session share one id.
        if (gameId == null) {
            gameId = UUID.randomUUID().toString();
        }
        Player firstPlayer = playerProvider.createPlayer(settings, gameId, GameSide.FIRST);
        Player secondPlayer = playerProvider.createPlayer(settings, gameId, GameSide.SECOND);

        GameSession session = new GameSession(gameId, settings, firstPlayer, secondPlayer);
        session.onlineMatch = onlineMatch;
        // The session must be stored before the time profile, refresh and turn start, since each
        // of those reads it through the holder.
        sessionInfo.session = session;
        controllerField.applyTimeProfile(timeProfile);
        presenter.refresh();
        clockProvider.getValue().running = true;
        // A restored game may already be over; if so, it is finished instead of starting a turn.
        if (gameEventHandler.determineOutcome().isActive()) {
            gameEventHandler.finishGame();
        } else {
            coordinatorHandler.saveAndContinue();
        }
    }

    /**
     * Returns false if the moves fail to replay or any runtime error occurs; does not throw.
     */
    public final boolean restoreGame(TwoPlayerBoardGameState<COORD, DIM, MOVE> sessionState, GameMessage onlineMatch) {
        try {
            if (!moveGameSession.loadGame(sessionState.getGameSettings(), sessionState.getDimension(),
                    settingsListener.decode(sessionState.getMoves(), sessionState.getExtraMovesInfo()))) {
                return false;
            }
            // Stays -1 if no player matches the turn player, and -1 then maps to SECOND below.
            int humanPlayerSide = -1;
            TwoPlayerBoardGameSettings gameSettings = sessionState.getGameSettings();
            if (onlineMatch != null) {
                logger.log("Loaded an online game state. Needs to determine the network player.");
                // A mismatch is only logged, and loading continues.
                if (gameSettings.getType() != GameSettingsType.NETWORK) {
                    logger.log("Fatal: loaded game is not an online match type.");
                }
                // The index of the player whose turn it is becomes the human side: 0 means FIRST,
                // any other value means SECOND.
                for (int i = 0; i < onlineMatch.players.size(); ++i) {
                    if (!com.google.common.base.Objects.equal(onlineMatch.players.get(i).id, onlineMatch.turnPlayer.id)) continue;
                    humanPlayerSide = i;
                    break;
                }
                gameSettings = gameSettings.withHumanSide(humanPlayerSide == 0 ? GameSide.FIRST : GameSide.SECOND);
            }
            launchGame(gameSettings, sessionState.getTimeProfile(), onlineMatch, sessionState.getGameId());

            logger.log("After loading game: player1 name %s, player2 name %s", playerProvider.getFirstPlayerLabel(), playerProvider.getSecondPlayerLabel());

            logger.log("Loaded game successfully");
            logger.log("Loaded time profile: %s", sessionState.getTimeProfile());
            return true;
        } catch (RuntimeException ex) {
            logger.log("Failed to load game!");
            return false;
        }
    }
}
