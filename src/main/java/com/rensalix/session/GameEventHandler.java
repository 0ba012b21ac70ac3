/*
 * Handles board-level callbacks for a running game. applyMove forwards moves to MoveGameSession,
 * getDimension reports the current board size, and reset either ends a decided game or autosaves
 * and starts the next turn. saveAndContinue is the shared turn-starting step; GameLoader also
 * calls it after launching a game, and it needs a session already installed in SessionHolder.
 */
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

public final class GameEventHandler<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements BoardDimensions<COORD, DIM>, com.rensalix.boardview.MoveHandler<MOVE> {
    public final MoveGameSession<TYPE, COORD, DIM, MOVE> moveGameSession;
    private final PlayerFactory<MOVE> playerFactory;
    private final Lazy<TimeControl> timeControl;
    private final GameCoordinator<MOVE> coordinator;
    private final SessionHolder sessionHolder;
    private final SessionBundle<TYPE, COORD, DIM, MOVE> sessionBundle;
    private final GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler;
    private final PlayerView<TYPE, COORD, DIM, MOVE> playerView;
    private final MoveHandler<MOVE> moveHandler;
    private final Provider<com.rensalix.player.MoveHandler<MOVE>> moveHandlerProvider;

    public GameEventHandler(MoveGameSession<TYPE, COORD, DIM, MOVE> moveGameSession, PlayerFactory<MOVE> playerFactory,
                            Lazy<TimeControl> timeControl, GameCoordinator<MOVE> coordinator, SessionHolder sessionHolder,
                            SessionBundle<TYPE, COORD, DIM, MOVE> sessionBundle, GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler,
                            PlayerView<TYPE, COORD, DIM, MOVE> playerView, MoveHandler<MOVE> moveHandler, Provider<com.rensalix.player.MoveHandler<MOVE>> moveHandlerProvider) {
        this.moveGameSession = moveGameSession;
        this.playerFactory = playerFactory;
        this.timeControl = timeControl;
        this.coordinator = coordinator;
        this.sessionHolder = sessionHolder;
        this.sessionBundle = sessionBundle;
        this.gameEndHandler = gameEndHandler;
        this.playerView = playerView;
        this.moveHandler = moveHandler;
        this.moveHandlerProvider = moveHandlerProvider;
    }

    @Override public final void reset() {
        GameSession session = sessionHolder.getSession();
        // A game whose outcome is already active is finished instead of saved, and no new turn is
        // started.
        if (gameEndHandler.determineOutcome().isActive()) {
            gameEndHandler.finishGame();
            return;
        }
        // Network games skip the local autosave; every other type stores the serialized state
        // under the key "autosave" before the next turn begins.
        if (session.settings.getType() != GameSettingsType.NETWORK) {
            this.sessionBundle.stateStore.save("autosave", this.sessionBundle.serializer.buildGameState());
        }
        saveAndContinue();
    }

    @Override public final RenderFrame applyMove(MOVE move) {
        return moveGameSession.makeMove(move);
    }

    public final void saveAndContinue() {
        GameSession session = sessionHolder.getSession();
        Player currentPlayer = playerFactory.getCurrentSidePlayer();
        // A fresh random session id is generated before startTurn, so each turn starts with an id
        // different from the previous turn's.
        session.renewSessionId();
        Player sidePlayer = coordinator.playerFactory.getCurrentSidePlayer();
        coordinator.sessionHolder.getSession();
        if (sidePlayer instanceof NetworkPlayer) {
            coordinator.aiControllerLazy.getValue();
        } else {
            coordinator.aiControllerLazy.getValue();
        }
        // The clock is stopped when the current player is a NetworkPlayer and running for any
        // other player.
        if (currentPlayer instanceof NetworkPlayer) {
            timeControl.getValue().running = false;
        } else {
            timeControl.getValue().running = true;
        }
        // The player receives the new session id, this handler's game session and an immutable
        // snapshot of the clock's current time profile.
        currentPlayer.startTurn(session.sessionId, this.moveGameSession,
                TwoPlayerImmutableTimeProfile.create(timeControl.getValue().timeProfile));
        // After the turn is handed to the player, the coordinator runs its time-limit step and
        // then resets the AI controller through finishTurn.
        coordinator.handleTimeLimit();
        coordinator.finishTurn();
    }

    @Override public final DIM getDimension() {
        // Read from the game state on each call, so it reflects the board after a game is loaded
        // or started.
        return moveGameSession.getState().getDimension();
    }
}
