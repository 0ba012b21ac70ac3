package com.rensalix.screen;

public final class ToggleRunnable
implements Runnable {

    private final GamesClientHolder owner;

    public ToggleRunnable(GamesClientHolder owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        // Each run reports a failed sign-in; it never reports a success.
        owner.reportSignIn(false);
    }
}
