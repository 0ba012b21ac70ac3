/*
 * A player whose moves come from a background task. startTurn cancels any pending computation and
 * submits an AiMoveTask with a copy of the session to the executor service, keeping the returned
 * Future. That task later submits the move on the separate executor, through a MoveHandler taken
 * from moveValidatorProvider, using the turn id and this player's gameId. AiPlayerConfig bundles
 * four of the dependencies the constructor takes.
 */
package com.rensalix.player;

import com.rensalix.engine.MoveProvider;
import com.rensalix.session2.GameSession;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Provider;

/**
 * A player that relies on the AI move generator to generate the next move.
 *
 * @param <MOVE> the type of move
 */
public final class AiPlayer<MOVE extends PieceMove> extends Player {

    /**
     * Carries the logger factory, both executors and the handler provider; AiPlayerConfigProvider
     * builds it.
     */
    public static final class AiPlayerConfig<MOVE extends PieceMove> {
        public final LoggerFactory loggerFactory;
        public final ExecutorService executorService;
        public final Executor executor;
        public final Provider<MoveHandler<MOVE>> moveValidatorProvider;

        public AiPlayerConfig(
                LoggerFactory loggerFactory,
                ExecutorService executorService,
                Executor executor,
                Provider<MoveHandler<MOVE>> moveValidatorProvider
        ) {
            this.loggerFactory = loggerFactory;
            this.executorService = executorService;
            this.executor = executor;
            this.moveValidatorProvider = moveValidatorProvider;
        }
    }

    final Logger logger;
    final MoveProvider<MOVE> moveGenerator;
    private final ExecutorService executorService;
    /**
     * Future of the most recently submitted AI task; it stays null until the first startTurn and
     * is not cleared afterwards.
     */
    private Future<?> pendingTurn;

    /**
     * Package-private so AiMoveTask can hand the submission over to this executor.
     */
    final Executor executor;
    final Provider<MoveHandler<MOVE>> moveValidatorProvider;

    public AiPlayer(
            final LoggerFactory loggerFactory,
            final ExecutorService executorService,
            final Executor executor,
            final Provider<MoveHandler<MOVE>> moveValidatorProvider,
            final GameSide side,
            final String gameId
    ) {
        super(side, gameId);
        this.logger = loggerFactory.getLogger(getClass());
        this.moveGenerator = null;
        this.executorService = executorService;
        this.executor = executor;
        this.moveValidatorProvider = moveValidatorProvider;
    }

    @Override
    public void startTurn(final String turnId, final GameSession<?, ?, ?> state, final TimeProfile profile) {
        // An earlier turn's task is asked to stop before the new one is submitted, so pendingTurn
        // always refers to the latest task.
        cancelTurn();
        final GameSession<?, ?, ?> snapshot = state.copy();
        pendingTurn = executorService.submit(AiMoveTask.create(this, snapshot, profile, turnId));
    }

    @Override
    public void onGameFinished() {
    }

    @Override
    public void cancelTurn() {
        if (pendingTurn != null) {
            logger.log("Stop AI player's thinking for game id %s", gameId);
            // cancel(true) interrupts the task's thread if it is running. On a future that has
            // already completed it has no effect, so repeated calls only log.
            pendingTurn.cancel(true);
        }
    }
}
