/*
 * Hands the helper itself, with its API client, to a turn-based games API call on whatever thread
 * runs this task; the helper's gameHelper must already be set.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;

final class RegisterListenerTask implements Runnable {

    private final TurnBasedMatchHelper controller;

    private RegisterListenerTask(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    public static Runnable create(TurnBasedMatchHelper controller) {
        return new RegisterListenerTask(controller);
    }

    @Override
    public void run() {
        b_2.l.a(controller.gameHelper.getApiClient(), controller);
    }
}
