package com.rensalix.player;

import com.rensalix.engine.GameException;
import com.rensalix.session2.GameSession;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Computes the AI move in the background and submits it on the player's executor.
 */
@lombok.AllArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class AiMoveTask implements Runnable {
    /**
     * The turn id that startTurn passed in goes in as the first argument of submitMove, and the
     * player's own gameId goes in as the second.
     */
    private final AiPlayer player;
    private final GameSession snapshot;
    private final TimeProfile profile;
    private final String turnId;

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        final AiPlayer player = this.player;
        final String turnId = this.turnId;
        try {
            final PieceMove move = player.moveGenerator.getMove();
            // The move is submitted on the player's executor rather than the background thread. An
            // exception thrown inside that lambda is not caught by this try block.
            player.executor.execute(() -> {
                final boolean moveValid = ((MoveHandler) player.moveValidatorProvider.get()).submitMove(turnId, player.gameId, move);
                if (!moveValid) {
                    throw new GameException("AI made an invalid move: " + move);
                }
            });
        } catch (RuntimeException e) {
            // Failures while computing the move are only logged. No move is submitted, and the
            // turn is left waiting.
            player.logger.log("AI player throw an exception %s", e);
        }
    }

    public static Runnable create(final AiPlayer player, final GameSession snapshot, final TimeProfile profile, final String turnId) {
        return new AiMoveTask(player, snapshot, profile, turnId);
    }
}
