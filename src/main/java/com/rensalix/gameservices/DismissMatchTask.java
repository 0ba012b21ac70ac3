package com.rensalix.gameservices;

/**
 * Runnable that dismisses the progress indicator; it does the same work as NotifyListenerTask.
 */
final class DismissMatchTask implements Runnable {

    private final TurnBasedMatchHelper controller;

    private DismissMatchTask(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    public static Runnable create(TurnBasedMatchHelper controller) {
        return new DismissMatchTask(controller);
    }

    @Override
    public void run() {
        TurnBasedMatchHelper controller = this.controller;
        controller.pendingCallbacks.dismissProgress(controller.activity);
    }
}
