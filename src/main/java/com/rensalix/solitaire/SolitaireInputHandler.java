/*
 * Turns touch gestures on the solitaire board into moves. As a TileObserver, addAt records the
 * touched cell, the stack under it and the touch point, remove drags that stack's card images
 * after the pointer, and addGlobal picks the valid move whose target lies nearest the release
 * point. It submits that move, or animates the cards back when none fits. The three calls share
 * selectedCell, dragStack and touchOrigin, so addAt must come first. While the model's player is
 * active, dragging is suppressed and a release only posts a click event and refreshes the screen.
 */
package com.rensalix.solitaire;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.cards.Card;
import com.rensalix.geometry.Direction;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.InvalidMoveEvent;
import com.rensalix.events.UiClickEvent;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Point;
import com.rensalix.tile.image.TileImage;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.session.MoveSubmitter;
import com.rensalix.tile.event.TileObserver;
import com.rensalix.ui.layout.ActorLayouts;
import com.rensalix.util.lazy.Lazy;
import com.rensalix.util.pair.Pair;

import java.util.ArrayList;
import java.util.List;

public final class SolitaireInputHandler implements TileObserver {

    private final MoveSubmitter<Card, SolitairePieceMove> moveSink;
    private final SolitaireModel rules;
    private final BoardPresenter tableau;
    private final EventBus<GameEvent> eventBus;
    private final Lazy<GameScreen> sceneRouter;

    /**
     * This gesture state is set by addAt and cleared after a release while the player is not
     * active. A null selectedCell makes addGlobal do nothing.
     */
    private Cell selectedCell;
    /**
     * Null when the touched cell holds no pickable stack. moveDragStack then does nothing, though
     * a release still goes on to choose a move.
     */
    private CellLocation dragStack;
    private Point touchOrigin;

    public SolitaireInputHandler(MoveSubmitter<Card, SolitairePieceMove> moveSink,
                                 SolitaireModel rules,
                                 BoardPresenter tableau,
                                 EventBus<GameEvent> eventBus,
                                 Lazy<GameScreen> sceneRouter
    ) {
        this.moveSink = moveSink;
        this.rules = rules;
        this.tableau = tableau;
        this.eventBus = eventBus;
        this.sceneRouter = sceneRouter;
    }


    // Initiate drag here
    @Override
    public void addAt(Coordinate at, Point localCoordinates) {
        // The cast assumes every coordinate reported to this observer is a Cell; any other type
        // throws ClassCastException.
        var cell = (Cell) at;
        dragStack = pickStack(cell);
        touchOrigin = localCoordinates;

        // remember the selected cell in order to know which
        // stack to move when the touch is released
        selectedCell = cell;
    }

    // Keep dragging the touched cards along with the pointer
    @Override
    public void remove(Point globalCoordinates) {
        moveDragStack(globalCoordinates);
    }

    // Release the card and submit the move here
    @Override
    public void addGlobal(Point globalCoordinates) {
        // A release with no prior addAt, or one after the state was cleared, is ignored.
        if (selectedCell == null) {
            return;
        }

        SolitairePieceMove move = null;

        if (rules.getPlayer().isActive()) {
            eventBus.post(new UiClickEvent());
            sceneRouter.getValue().refreshView();
        } else {

            moveDragStack(globalCoordinates);
            // Touching the end cell ignores where the finger is released: it becomes autowin when
            // the rules allow it, otherwise a deal.
            if (Cells.getEndCell().equals(selectedCell)) {
                move = rules.isAutoWinAvailable() ? SolitairePieceMove.autowin() : SolitairePieceMove.deal();
            } else {
                // The stack is recomputed from the touched cell against the current rules instead
                // of reusing dragStack. A null result leaves move null, so the release counts as
                // invalid.
                var cellHit = pickStack(selectedCell);
                if (cellHit != null) {
                    List<SolitairePieceMove> validMoves = rules.findMoves(cellHit.pile, cellHit.cardCount);

                    var foundationMoves = new ArrayList<SolitairePieceMove>();
                    var regularMoves = new ArrayList<SolitairePieceMove>();

                    for (var move1 : validMoves) {
                        if (move1.isToFoundation()) {
                            foundationMoves.add(move1);
                        } else {
                            regularMoves.add(move1);
                        }
                    }

                    // Group priority depends on the source pile. Cards taken from a foundation try
                    // non-foundation targets first, and any other source tries foundations first.
                    // The other group is tried only when the first yields no move, so a tableau
                    // card that fits both a foundation and a column goes to the foundation even if
                    // released beside the column.
                    if (SolitairePieceMove.isFromFoundation(cellHit.pile)) {
                        move = findBestMove(regularMoves, globalCoordinates);
                        if (move == null) {
                            move = findBestMove(foundationMoves, globalCoordinates);
                        }
                    } else {
                        move = findBestMove(foundationMoves, globalCoordinates);
                        if (move == null) {
                            move = findBestMove(regularMoves, globalCoordinates);
                        }
                    }
                }
            }

            // An invalid release sets animating before the return animation runs, so moveDragStack
            // ignores pointer moves while the cards slide back; endAnimationAction is chained
            // after the animation.
            if (move != null) {
                moveSink.submitMove(move);
            } else {
                eventBus.post(new InvalidMoveEvent());
                tableau.animating = true;
                tableau.buildReturnAnimation().andThen(tableau.endAnimationAction()).run();
            }

            dragStack = null;
            touchOrigin = null;
            selectedCell = null;
        }
    }

    // Picks the move whose target cell lies closest to the release point
    @SuppressWarnings({"DuplicatedCode", "RedundantSuppression"})
    private SolitairePieceMove findBestMove(List<SolitairePieceMove> validMoves,
                                            Point globalCoordinates) {
        // Starting from Float.MAX_VALUE lets the first finite distance win. An empty list returns
        // null, and the strict comparison keeps the earlier move on a tie.
        float closestDistance = Float.MAX_VALUE;
        SolitairePieceMove bestMove = null;
        for (var move : validMoves) {
            Cell targetCell;
            // Deal and autowin aim at the end cell and foundation moves at that foundation's top
            // cell. Other moves aim at the cell at index pileHeight in the target column, so piles
            // of height 0 and 1 both aim at cellAt(index, 1).
            if (move.isDeal() || move.isAutowin()) {
                targetCell = Cells.getEndCell();
            } else if (move.isToFoundation()) {
                targetCell = Cells.topCell(move.getToFoundationPile());
            } else {
                // an empty pile is targeted at its first cell
                int pileHeight = rules.getPileHeight(move.getToPileIndex());
                if (pileHeight == 0) {
                    pileHeight = 1;
                }
                targetCell = Cells.cellAt(move.getToPileIndex(), pileHeight);
            }
            // squared distance between the release point and the target cell
            var targetCellCoordinates = tableau.gridView.cellPosition(targetCell);

            // For example, target (100, 200) and release (103, 196) give (100-103)^2 + (200-196)^2
            // = 9 + 16 = 25. The square root is skipped because only the ordering matters.
            var newDistance =
                    (targetCellCoordinates.x - globalCoordinates.x) * (targetCellCoordinates.x - globalCoordinates.x) +
                            (targetCellCoordinates.y - globalCoordinates.y) * (targetCellCoordinates.y - globalCoordinates.y);

            if (newDistance < closestDistance) {
                closestDistance = newDistance;
                bestMove = move;
            }
        }
        return bestMove;
    }

    private void moveDragStack(Point globalCoordinates) {
        // Drags only while a stack and a touch origin exist, no animation is running and the
        // player is not active.
        if (dragStack != null && touchOrigin != null && !tableau.animating && !rules.getPlayer().isActive()) {
            // Pointer offset from the touch start: origin (40, 60) and pointer (55, 50) give dx 15
            // and dy -10.
            var dx = globalCoordinates.x - touchOrigin.x;
            var dy = globalCoordinates.y - touchOrigin.y;

            var toMove = new ArrayList<Pair<TileImage, Cell>>();
            var cellTarget = dragStack.cell;
            // The drag stack's cards are walked one by one, upward
            // from the touched cell.
            for (int i = 0; i < dragStack.cardCount; i++) {
                // getOrder maps the cell to a piece id, which actorAt turns into that card's
                // image; a null image stays in the list and is skipped below.
                int pieceId = tableau.model.getBoardLayout().getOrder(cellTarget);
                TileImage actor = tableau.gridView.actorAt(pieceId);
                toMove.add(new Pair<>(actor, cellTarget));
                cellTarget = cellTarget.apply(Direction.UP);
            }

            // Each image is first centered on its cell's home position and then shifted by the
            // offset, so repeated calls do not accumulate. Calling toFront in list order leaves
            // the highest card of the stack drawn on top.
            for (var toMove2 : toMove) {
                var point = tableau.gridView.cellPosition(toMove2.second);
                var actor = (Actor) toMove2.first;
                if (actor != null) {
                    ActorLayouts.centerOn(actor, point);
                    actor.toFront();
                    actor.moveBy(dx, dy);
                }
            }
        }
    }

    @SuppressWarnings({"ConditionCoveredByFurtherCondition", "StatementWithEmptyBody"})
    private CellLocation pickStack(Cell cellHit) {
        // Returns null for top-row cells outside the cases below and for a center-top cell that is
        // not the top waste slot. Callers treat null as nothing to pick.
        CellLocation location = null;
        if (Cells.isNotTopRow(cellHit)) {
            int column = Cells.getOneBasedColumn(cellHit);
            int row = Cells.getRowIndex(cellHit);
            // This count becomes dragStack.cardCount, which sets how many cells moveDragStack
            // walks upward and what findMoves receives.
            int cardCount = rules.countFaceUpCards(column, row);
            location = new CellLocation(column, cardCount, cellHit);

        } else if (Cells.isCenterTop(cellHit)) {
            // The waste pile can only be picked at the center top cell whose waste slot
            // holds the top waste card.
            if (Cells.getMirroredColumn(cellHit) == rules.getTopWasteSlot()) {
                location = new CellLocation(SolitairePieceMove.wastePile(), 1, cellHit);
            }

        } else if (Cells.isTopLeft(cellHit)) {
            int foundation = Cells.getColumnPlusOne(cellHit);
            // Foundation and waste picks carry exactly one card, so only the top card is dragged.
            location = new CellLocation(SolitairePieceMove.foundationPile(foundation), 1, cellHit);
        }

        return location;
    }
}
