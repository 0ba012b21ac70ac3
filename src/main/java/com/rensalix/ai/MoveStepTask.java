/*
 * Runs when a move's animation ends. It moves to the next index and has the dispatcher apply that
 * move, or calls finishTurn once the list is used up. With three moves, the task for index 0 sends
 * index 1, the one for index 1 sends index 2, and the one for index 2 finishes the turn.
 */
package com.rensalix.ai;

import java.util.List;

/**
 * Sends the next move of a sequence, or finishes the turn after the last one.
 */
@lombok.AllArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class MoveStepTask implements Runnable {
    private final MoveDispatcher dispatcher;
    private final int index;
    private final List moves;

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        final int index = this.index + 1;
        final MoveDispatcher dispatcher = this.dispatcher;
        final List moves = this.moves;
        if (index < moves.size()) {
            dispatcher.sendMoveAt(moves, index);
        } else {
            dispatcher.context.finishTurn();
        }
    }

    public static Runnable create(final MoveDispatcher dispatcher, final int index, final List moves) {
        return new MoveStepTask(dispatcher, index, moves);
    }
}
