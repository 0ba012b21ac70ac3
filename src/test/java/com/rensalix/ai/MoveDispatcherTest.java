package com.rensalix.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rensalix.boardview.MoveHandler;
import com.rensalix.boardview.SideInfo;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Move submission: a move for the current turn and game is applied, animated, and then ends the
 * turn.
 */
public class MoveDispatcherTest {
    /**
     * The board reads this flag: a legal move yields a render frame from applyMove, an illegal one
     * yields null.
     */
    private static final class Move implements PieceMove {
        final boolean legal;

        Move(boolean legal) {
            this.legal = legal;
        }
    }

    /**
     * Board and turn callbacks in call order; the tests compare the whole list, so order and count
     * both matter.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Completion callbacks handed to the animator, which never runs them itself; a test runs one
     * to finish that animation.
     */
    private final List<Runnable> animations = new ArrayList<>();
    /**
     * Read through the game-over supplier on every submission, so setting it mid-test affects only
     * later calls.
     */
    private boolean over;

    private MoveDispatcher<Move, RenderFrame> dispatcher() {
        // The current turn is always FIRST, titled "turn-1", in "game-1"; a submission must name
        // both to be accepted.
        SideInfo turn = new SideInfo() {
            @Override
            public GameSide getSide() {
                return GameSide.FIRST;
            }

            @Override
            public String getTitle() {
                return "turn-1";
            }

            @Override
            public String getSubtitle() {
                return "game-1";
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void advanceTurn() {
                events.add("next turn");
            }
        };
        MoveHandler<Move> board = new MoveHandler<Move>() {
            @Override
            public void reset() {
                events.add("reset");
            }

            @Override
            public RenderFrame applyMove(Move move) {
                events.add("apply");
                // An illegal move is still applied and recorded as "apply", but returns no frame
                // to animate.
                return move.legal ? new RenderFrame() { } : null;
            }
        };
        return new MoveDispatcher<>(new GameContext<Move, RenderFrame>(new LoggerFactoryImpl(), () -> over,
                (frame, onComplete) -> animations.add(onComplete), null, null, null, turn, null, null,
                new NoOpMoveSource<Move>(), board));
    }

    @Test
    public void moveIsAnimatedThenEndsTheTurn() {
        MoveDispatcher<Move, RenderFrame> dispatcher = dispatcher();

        assertTrue(dispatcher.submitMove("turn-1", "game-1", new Move(true)));
        // Until the animation completes only the apply has happened; reset and the next turn wait
        // for its callback.
        assertEquals(Collections.singletonList("apply"), events);
        animations.get(0).run();

        assertEquals(Arrays.asList("apply", "reset", "next turn"), events);
    }

    @Test
    public void movesOfAnotherTurnOrGameOrAfterTheEndAreRejected() {
        MoveDispatcher<Move, RenderFrame> dispatcher = dispatcher();

        assertFalse(dispatcher.submitMove("turn-0", "game-1", new Move(true)));
        assertFalse(dispatcher.submitMove("turn-1", "game-2", new Move(true)));
        // This one reaches the board and adds the single "apply", but is refused and starts no
        // animation.
        assertFalse(dispatcher.submitMove("turn-1", "game-1", new Move(false)));
        over = true;
        // Once the game is over even a matching legal move is refused before the board sees it.
        assertFalse(dispatcher.submitMove("turn-1", "game-1", new Move(true)));
        assertFalse(dispatcher.submitMoves("turn-1", "game-1", Collections.singletonList(new Move(true))));

        assertEquals(Collections.singletonList("apply"), events);
        assertTrue(animations.isEmpty());
    }

    @Test
    public void movesAreAnimatedInOrderAndAnIllegalOneEndsTheTurn() {
        MoveDispatcher<Move, RenderFrame> dispatcher = dispatcher();

        // Each move is animated in turn; the turn ends once, after the last animation completes.
        assertTrue(dispatcher.submitMoves("turn-1", "game-1", Arrays.asList(new Move(true), new Move(true))));
        animations.get(0).run();
        animations.get(1).run();
        assertEquals(Arrays.asList("apply", "apply", "reset", "next turn"), events);

        events.clear();
        // animations still holds the first batch, so index 2 is this batch's first move; the
        // illegal second move ends the turn and the third is never applied.
        assertTrue(dispatcher.submitMoves("turn-1", "game-1", Arrays.asList(new Move(true), new Move(false), new Move(true))));
        animations.get(2).run();
        assertEquals(Arrays.asList("apply", "apply", "reset", "next turn"), events);
        // An empty batch is refused.
        assertFalse(dispatcher.submitMoves("turn-1", "game-1", Collections.emptyList()));
    }
}
