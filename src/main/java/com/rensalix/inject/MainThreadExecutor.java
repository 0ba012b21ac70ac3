/*
 * Executor that hands each command to libGDX postRunnable, so the command runs later on the
 * application's render thread rather than the caller's. A private constructor keeps to a single
 * shared instance.
 */
package com.rensalix.inject;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {

    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    @Override
    public final void execute(Runnable command) {

        Gdx.app.postRunnable(command);
    }

    private MainThreadExecutor() {}

    public static Executor instance() {

        return INSTANCE;
    }
}
