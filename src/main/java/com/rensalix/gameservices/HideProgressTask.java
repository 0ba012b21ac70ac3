/*
 * Runnable that hides the helper's progress indicator, reading both the dialog holder and the
 * activity from the helper when it runs.
 */
package com.rensalix.gameservices;

final class HideProgressTask implements Runnable {

    private final TurnBasedMatchHelper controller;

    HideProgressTask(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.progressDialog.dismissProgress(controller.activity);
    }
}
