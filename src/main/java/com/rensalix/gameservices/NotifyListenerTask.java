package com.rensalix.gameservices;

/**
 * Runnable that dismisses the helper's progress indicator for its activity.
 */
final class NotifyListenerTask implements Runnable {

    private final TurnBasedMatchHelper controller;

    NotifyListenerTask(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        TurnBasedMatchHelper controller = this.controller;
        controller.pendingCallbacks.dismissProgress(controller.activity);
    }
}
