/*
 * Dagger factory that builds a new GameLoader on each get() by drawing one value from each of
 * twelve providers and passing them in the GameLoader constructor's order. Several field names
 * differ from the types they supply; the comments below state each type.
 */
package com.rensalix.session;

import com.rensalix.clock.TimeControl;
import com.rensalix.session2.MoveGameSession;
import com.rensalix.log.LoggerFactory;
import com.rensalix.movecodec.MoveSerializer;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameLoaderFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Factory<GameLoader<TYPE, COORD, DIM, MOVE>> {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    /**
     * Supplies the MoveGameSession that both starts fresh games and loads saved moves.
     */
    private final Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> moveGameSessionProvider;
    /**
     * Supplies the StatePersister for saved TwoPlayerBoardGameState values, passed as
     * statePersister.
     */
    private final Provider<persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateObservableProvider;
    private final Provider<PlayerFactory<MOVE>> playerFactoryProvider;
    /**
     * Supplies the Lazy through which the loader reaches the TimeControl.
     */
    private final Provider<Lazy<TimeControl>> clockLazyProvider;
    private final Provider<GameStateSerializer<TYPE, COORD, DIM, MOVE>> stateSerializerProvider;
    /**
     * Supplies the GameEventHandler whose saveAndContinue launchGame calls to start the next turn.
     */
    private final Provider<GameEventHandler<TYPE, COORD, DIM, MOVE>> coordinatorHandlerProvider;
    /**
     * Supplies the GameController used to apply the loaded or new time profile.
     */
    private final Provider<GameController<TYPE, COORD, DIM, MOVE>> controllerFieldProvider;
    /**
     * Supplies the SessionHolder into which launchGame installs each new GameSession.
     */
    private final Provider<SessionHolder> sessionInfoProvider;
    /**
     * Supplies the GameEndHandler, consulted for the outcome and used to finish decided games.
     */
    private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEventHandlerProvider;
    /**
     * Supplies the SessionPresenter that launchGame refreshes.
     */
    private final Provider<SessionPresenter<MOVE>> presenterProvider;
    /**
     * Supplies the MoveSerializer that restoreGame uses to decode saved moves.
     */
    private final Provider<MoveSerializer<MOVE>> settingsListenerProvider;

    @Override
    public final GameLoader<TYPE, COORD, DIM, MOVE> get() {
        // Each get() asks every provider once; whether the loader shares instances with other
        // components depends on the providers' scoping.
        return new GameLoader<>(
                loggerFactoryProvider.get(),
                moveGameSessionProvider.get(),
                stateObservableProvider.get(),
                playerFactoryProvider.get(),
                clockLazyProvider.get(),
                stateSerializerProvider.get(),
                coordinatorHandlerProvider.get(),
                controllerFieldProvider.get(),
                sessionInfoProvider.get(),
                gameEventHandlerProvider.get(),
                presenterProvider.get(),
                settingsListenerProvider.get());
    }

    public GameLoaderFactory(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> moveGameSessionProvider,
            Provider<persistence.StatePersister<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateObservableProvider,
            Provider<PlayerFactory<MOVE>> playerFactoryProvider,
            Provider<Lazy<TimeControl>> clockLazyProvider,
            Provider<GameStateSerializer<TYPE, COORD, DIM, MOVE>> stateSerializerProvider,
            Provider<GameEventHandler<TYPE, COORD, DIM, MOVE>> coordinatorHandlerProvider,
            Provider<GameController<TYPE, COORD, DIM, MOVE>> controllerFieldProvider,
            Provider<SessionHolder> sessionInfoProvider,
            Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEventHandlerProvider,
            Provider<SessionPresenter<MOVE>> presenterProvider,
            Provider<MoveSerializer<MOVE>> settingsListenerProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.moveGameSessionProvider = moveGameSessionProvider;
        this.stateObservableProvider = stateObservableProvider;
        this.playerFactoryProvider = playerFactoryProvider;
        this.clockLazyProvider = clockLazyProvider;
        this.stateSerializerProvider = stateSerializerProvider;
        this.coordinatorHandlerProvider = coordinatorHandlerProvider;
        this.controllerFieldProvider = controllerFieldProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.gameEventHandlerProvider = gameEventHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.settingsListenerProvider = settingsListenerProvider;
    }
}
