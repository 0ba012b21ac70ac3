package com.rensalix.ai;

/**
 * Finishes the turn if it is still the one the move was made for.
 */
@lombok.AllArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class TurnEndTask implements Runnable {
    private final GameContext context;
    private final String turnId;

    @Override
    public void run() {
        final GameContext context = this.context;
        // The animation may end after the turn has already moved on. Finishing again would advance
        // the turn a second time, so a turn id that no longer matches is ignored. A null turnId
        // throws here.
        if (turnId.equals(context.gameController.getTitle())) {
            context.finishTurn();
        }
    }

    public static Runnable create(final GameContext context, final String turnId) {
        return new TurnEndTask(context, turnId);
    }
}
