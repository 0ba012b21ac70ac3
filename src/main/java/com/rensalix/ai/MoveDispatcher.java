package com.rensalix.ai;

import com.rensalix.highlight.Animator;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.player.MoveHandler;
import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * Handles moves for the current turn: each move is applied through the move converter and
 * animated, and the turn ends when the animation finishes.
 */
public final class MoveDispatcher<MOVE extends PieceMove, RENDER extends RenderFrame> implements MoveHandler<MOVE> {
    final GameContext<MOVE, RENDER> context;

    public MoveDispatcher(final GameContext<MOVE, RENDER> gameContext) {
        this.context = gameContext;
    }

    @Override
    public final boolean submitMove(final String turnId, final String gameId, final MOVE move) {
        final GameContext<MOVE, RENDER> context = this.context;
        // Moves that carry a stale turn or game id, or arrive after the game is over, are rejected
        // with no change to the board.
        if (!context.validateIds(turnId, gameId) || context.gameState.isOver()) {
            return false;
        }

        final RenderFrame frame = context.moveConverter.applyMove(move);
        // A null frame means the converter did not accept the move, so the caller is told false
        // and no animation starts.
        if (frame == null) {
            return false;
        }

        ((Animator) context.renderer).animate(frame, TurnEndTask.create(context, turnId));
        return true;
    }

    @Override
    public final boolean submitMoves(final String turnId, final String gameId, final List<MOVE> moves) {
        // An empty list is rejected here because sendMoveAt reads index 0 unconditionally. As in
        // submitMove, moves that arrive after the game is over are rejected.
        if (!context.validateIds(turnId, gameId) || context.gameState.isOver() || moves.isEmpty()) {
            return false;
        }

        sendMoveAt(moves, 0);
        return true;
    }

    /**
     * Animates the move at the given index; the next one follows when the animation ends.
     */
    final void sendMoveAt(List<MOVE> moves, int index) {
        final RenderFrame frame = context.moveConverter.applyMove(moves.get(index));
        // A rejected move in the middle of a sequence ends the turn at once, and the moves after
        // it are dropped.
        if (frame == null) {
            context.finishTurn();
            return;
        }

        ((Animator) context.renderer).animate(frame, MoveStepTask.create(this, index, moves));
    }
}
