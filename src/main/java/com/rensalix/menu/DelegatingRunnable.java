/*
 * Runnable adapter whose run calls loadGame on the wrapped GameScreen. The constructor is private,
 * so the static of method is the only way to build one.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

/**
 * Menu action for the "Load Game" item.
 */
final class DelegatingRunnable implements Runnable {

    private final GameScreen delegate;

    private DelegatingRunnable(GameScreen delegate) {
        this.delegate = delegate;
    }

    public static Runnable of(GameScreen gameScreen) {
        return new DelegatingRunnable(gameScreen);
    }

    @Override
    public void run() {
        delegate.loadGame();
    }
}
