/*
 * Dagger factory that builds a GameController from seven providers, fetching one value from each
 * on every get() call and passing them in constructor order. Since each get() constructs a new
 * GameController, each call also creates and publishes a new TimeControl.
 */
package com.rensalix.session;

import com.rensalix.boardview.ScoreSource;
import com.rensalix.boardview.SideInfo;
import com.rensalix.clock.Poster;
import com.rensalix.clock.TimeControl;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameControllerFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Factory<GameController<TYPE, COORD, DIM, MOVE>> {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    /**
     * Supplies the Poster passed as the controller's poster argument.
     */
    private final Provider<Poster> timerListenerProvider;
    private final Provider<GameCoordinator<MOVE>> coordinatorProvider;
    /**
     * Supplies the GameEndHandler the controller calls to finish the game on timeout or when time
     * has run out.
     */
    private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> controllerHandlerProvider;
    /**
     * Supplies the SideInfo whose getSide the clock uses to know the side to move.
     */
    private final Provider<SideInfo> lifecycleProvider;
    /**
     * Supplies the Lazy into which each new controller publishes its clock.
     */
    private final Provider<Lazy<TimeControl>> clockLazyProvider;
    private final Provider<ScoreSource<COORD>> scoreSourceProvider;

    @Override public final GameController<TYPE, COORD, DIM, MOVE> get() {
        // Arguments follow GameController's parameter order: logger factory, poster, coordinator,
        // end handler, side info, clock lazy, then score source.
        return new GameController<>(
                loggerFactoryProvider.get(),
                timerListenerProvider.get(),
                coordinatorProvider.get(),
                controllerHandlerProvider.get(),
                lifecycleProvider.get(),
                clockLazyProvider.get(),
                scoreSourceProvider.get());
    }

    public GameControllerFactory(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<Poster> timerListenerProvider,
            Provider<GameCoordinator<MOVE>> coordinatorProvider,
            Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> controllerHandlerProvider,
            Provider<SideInfo> lifecycleProvider,
            Provider<Lazy<TimeControl>> clockLazyProvider,
            Provider<ScoreSource<COORD>> scoreSourceProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.timerListenerProvider = timerListenerProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.controllerHandlerProvider = controllerHandlerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.clockLazyProvider = clockLazyProvider;
        this.scoreSourceProvider = scoreSourceProvider;
    }
}
