/*
 * Runnable bound to a game screen that shows the one-player setup when run; only the static of
 * method can create it, because the constructor is private.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class OnePlayerAction implements Runnable {
    private final GameScreen controller;

    private OnePlayerAction(final GameScreen controller) {
        this.controller = controller;
    }

    public static Runnable of(final GameScreen controller) {
        return new OnePlayerAction(controller);
    }

    @Override
    public final void run() {
        controller.showOnePlayerSetup();
    }
}
