package com.rensalix.session;

import com.rensalix.boardview.BoardDimensions;
import com.rensalix.clock.TimeControl;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.piece.PieceType;
import com.rensalix.player.NetworkPlayer;
import com.rensalix.player.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.util.lazy.Lazy;

import javax.inject.Provider;

/**
 * Applies moves and hands the turn to the next player, autosaving local games.
 */
public final class GameEventHandler<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements BoardDimensions<COORD, DIM>, com.rensalix.boardview.MoveHandler<MOVE> {
    public final MoveGameSession<TYPE, COORD, DIM, MOVE> moveGameSession;
    private final PlayerFactory<MOVE> sessionWrapper;
    private final Lazy<TimeControl> clockProvider;
    private final GameCoordinator<MOVE> coordinator;
    private final SessionHolder sessionInfo;
    private final SessionBundle<TYPE, COORD, DIM, MOVE> sessionBundle;
    private final GameEndHandler<TYPE, COORD, DIM, MOVE> controller;
    private final PlayerView<TYPE, COORD, DIM, MOVE> gameDispatcher;
    private final MoveHandler<MOVE> moveHandler;
    private final Provider<com.rensalix.player.MoveHandler<MOVE>> moveHandlerProvider;

    public GameEventHandler(MoveGameSession<TYPE, COORD, DIM, MOVE> moveGameSession, PlayerFactory<MOVE> sessionWrapper,
                            Lazy<TimeControl> clockProvider, GameCoordinator<MOVE> coordinator, SessionHolder sessionInfo,
                            SessionBundle<TYPE, COORD, DIM, MOVE> sessionBundle, GameEndHandler<TYPE, COORD, DIM, MOVE> controller,
                            PlayerView<TYPE, COORD, DIM, MOVE> gameDispatcher, MoveHandler<MOVE> moveHandler, Provider<com.rensalix.player.MoveHandler<MOVE>> moveHandlerProvider) {
        this.moveGameSession = moveGameSession;
        this.sessionWrapper = sessionWrapper;
        this.clockProvider = clockProvider;
        this.coordinator = coordinator;
        this.sessionInfo = sessionInfo;
        this.sessionBundle = sessionBundle;
        this.controller = controller;
        this.gameDispatcher = gameDispatcher;
        this.moveHandler = moveHandler;
        this.moveHandlerProvider = moveHandlerProvider;
    }

    /**
     * A finished game is closed without saving; network games are never autosaved.
     */
    @Override public final void reset() {
        GameSession session = sessionInfo.getSession();
        if (controller.determineOutcome().isActive()) {
            controller.finishGame();
            return;
        }
        if (session.settings.getType() != GameSettingsType.NETWORK) {
            this.sessionBundle.stateStore.save("autosave", this.sessionBundle.serializer.buildGameState());
        }
        saveAndContinue();
    }

    @Override public final RenderFrame applyMove(MOVE move) {
        return moveGameSession.makeMove(move);
    }

    /**
     * The clock runs only while a local player holds the turn, and it is paused during a network
     * player's turn.
     */
    public final void saveAndContinue() {
        GameSession session = sessionInfo.getSession();
        Player firstPlayer = sessionWrapper.getFirstSidePlayer();
        // The id is renewed before startTurn, so the player receives the new one.
        session.renewSessionId();
        GameCoordinator<MOVE> gameCoordinator = coordinator;
        Player sidePlayer = gameCoordinator.playerFactory.getFirstSidePlayer();
        gameCoordinator.sessionHolder.getSession();
        if (sidePlayer instanceof NetworkPlayer) {
            gameCoordinator.aiControllerLazy.getValue();
        } else {
            gameCoordinator.aiControllerLazy.getValue();
        }
        if (firstPlayer instanceof NetworkPlayer) {
            clockProvider.getValue().running = false;
        } else {
            clockProvider.getValue().running = true;
        }
        // The player gets a snapshot of the time profile taken at the start of this turn.
        firstPlayer.startTurn(session.sessionId, this.moveGameSession,
                TwoPlayerImmutableTimeProfile.create(clockProvider.getValue().timeProfile));
        coordinator.handleTimeLimit();
        coordinator.finishTurn();
    }

    @Override public final DIM getDimension() {
        return moveGameSession.getState().getDimension();
    }
}
