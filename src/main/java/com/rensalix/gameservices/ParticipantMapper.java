/*
 * Guava Function that LoadGameTask applies to each match participant. It casts the participant and
 * converts it with TurnBasedMatchHelper.toPlayer; a non-Participant input throws
 * ClassCastException.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.multiplayer.Participant;

final class ParticipantMapper implements com.google.common.base.Function {

    private final TurnBasedMatchHelper controller;

    ParticipantMapper(TurnBasedMatchHelper controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object participant) {
        return TurnBasedMatchHelper.toPlayer((Participant) participant);
    }
}
