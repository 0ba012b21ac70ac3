package com.rensalix.screen;

public final class ToggleRunnable
implements Runnable {

    private final GamesClientHolder owner;

    public ToggleRunnable(GamesClientHolder owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        // Each run only disables the owner; it never turns it back on.
        owner.setEnabled(false);
    }
}
