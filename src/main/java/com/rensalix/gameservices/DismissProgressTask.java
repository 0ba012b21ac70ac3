package com.rensalix.gameservices;

/**
 * Runnable that dismisses the progress indicator; it does the same work as HideProgressTask.
 */
final class DismissProgressTask implements Runnable {

    private final TurnBasedMatchHelper controller;

    private DismissProgressTask(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static Runnable create(TurnBasedMatchHelper controller) {
        return new DismissProgressTask(controller);
    }

    @Override
    public void run() {
        TurnBasedMatchHelper controller = this.controller;
        // The helper's activity is read when the task runs, not when it is created.
        controller.progressDialog.dismissProgress(controller.activity);
    }
}
