/*
 * Holds the collaborators that the package's move-dispatch code reads directly through
 * package-private fields, and offers two helpers those callers share. MoveDispatcher checks
 * incoming ids with validateIds and reads gameState, moveConverter and renderer before a move is
 * applied. The animation callbacks TurnEndTask and MoveStepTask call finishTurn once a single move
 * or a whole sequence has played out.
 */
package com.rensalix.ai;

import com.google.common.base.Objects;
import com.rensalix.boardview.GameOverCheck;
import com.rensalix.boardview.MoveHandler;
import com.rensalix.boardview.SideInfo;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.flip.CellFlipper;
import com.rensalix.grid2.Grid;
import com.rensalix.highlight.Animator;
import com.rensalix.highlight.Highlight;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.event.TileObserver;

import javax.inject.Provider;

public final class GameContext<MOVE extends PieceMove, RENDER extends RenderFrame> {
    final GameOverCheck gameState;
    final Animator<RENDER> renderer;
    final Grid<Cell> cellBoard;
    final EventBus<GameEvent> eventDispatcher;
    final CellFlipper cellFlipper;
    final SideInfo gameController;
    private final Logger logger;
    final Highlight<Cell> cellRenderer;
    final Provider<TileObserver<Cell>> tileObserverProvider;
    final MoveSource<MOVE> moveSource;
    final MoveHandler<MOVE> moveConverter;

    public GameContext(
            final LoggerFactory loggerFactory,
            final GameOverCheck gameState,
            final Animator<RENDER> renderer,
            final Grid<Cell> cellBoard,
            final EventBus<GameEvent> eventDispatcher,
            final CellFlipper cellFlipper,
            final SideInfo gameController,
            final Highlight<Cell> cellRenderer,
            final Provider<TileObserver<Cell>> tileObserverProvider,
            final MoveSource<MOVE> moveSource,
            final MoveHandler<MOVE> moveConverter
    ) {
        this.gameState = gameState;
        this.renderer = renderer;
        this.cellBoard = cellBoard;
        this.eventDispatcher = eventDispatcher;
        this.cellFlipper = cellFlipper;
        this.gameController = gameController;
        // The logger is the only private field and is used only by validateIds; it is keyed to the
        // runtime class.
        this.logger = loggerFactory.getLogger(getClass());
        this.cellRenderer = cellRenderer;
        this.tileObserverProvider = tileObserverProvider;
        this.moveSource = moveSource;
        this.moveConverter = moveConverter;
    }

    /**
     * Clears the move handler's state first and only then advances the turn on the side info, so
     * the next turn starts after the reset.
     */
    final void finishTurn() {
        moveConverter.reset();
        gameController.advanceTurn();
    }

    /**
     * Returns true only when turnId equals the controller's title and gameId equals its subtitle;
     * Objects.equal treats two nulls as a match. The turn id is checked first, so when both differ
     * only the turn-id message is logged. Example: ("t2", "g1") against title "t1" logs the turn
     * mismatch and returns false without reading the subtitle.
     */
    final boolean validateIds(final String turnId, final String gameId) {
        if (!Objects.equal(turnId, gameController.getTitle())) {
            logger.log("Ignore move with mismatch turn id");
            return false;
        } else if (!Objects.equal(gameId, gameController.getSubtitle())) {
            logger.log("Ignore move with mismatch game id");
            return false;
        }
        return true;
    }
}
