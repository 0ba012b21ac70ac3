/*
 * Runnable behind the Play button of MenuSelectorBase: each run asks the menu for settings and
 * starts the controller with them.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

final class OptionChangeAction implements Runnable {
    private final MenuSelectorBase menu;
    private final GameScreen controller;

    private OptionChangeAction(final MenuSelectorBase menu, final GameScreen controller) {
        this.menu = menu;
        this.controller = controller;
    }

    public static Runnable of(final MenuSelectorBase menu, final GameScreen controller) {
        return new OptionChangeAction(menu, controller);
    }

    @Override
    public final void run() {
        // buildSettings is called when the action runs, not when it is created, so it sees the
        // selections as they are at the moment Play is pressed.
        controller.startWithSettings(menu.buildSettings());
    }
}
