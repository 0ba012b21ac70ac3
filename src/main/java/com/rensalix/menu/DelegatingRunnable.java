package com.rensalix.menu;

import com.rensalix.flow.GameScreen;

/**
 * Adapts a GameScreen to Runnable so a shown callback can be scheduled wherever a plain Runnable
 * is expected.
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
