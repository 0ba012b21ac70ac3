/*
 * Runnable bound to a game screen that shows the two-player setup when run; only the static of
 * method can create it, because the constructor is private.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class TwoPlayerAction implements Runnable {
    private final GameScreen controller;

    private TwoPlayerAction(final GameScreen controller) {
        this.controller = controller;
    }

    public static Runnable of(final GameScreen controller) {
        return new TwoPlayerAction(controller);
    }

    @Override
    public final void run() {
        controller.showTwoPlayerSetup();
    }
}
