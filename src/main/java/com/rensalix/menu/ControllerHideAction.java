/*
 * Runnable that sends the given game screen back through goBack; the static of method is the only
 * way to create it, because the constructor is private.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class ControllerHideAction implements Runnable {
    private final GameScreen controller;

    private ControllerHideAction(final GameScreen controller) {
        this.controller = controller;
    }

    public static Runnable of(final GameScreen controller) {
        return new ControllerHideAction(controller);
    }

    @Override
    public final void run() {
        controller.goBack();
    }
}
