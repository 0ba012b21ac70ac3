/*
 * A player that does nothing: starting a turn, cancelling it and finishing the game are all
 * ignored, so no move ever comes from this class.
 */
package com.rensalix.player;

import com.rensalix.session2.GameSession;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Dummy player.
 */
public final class IdlePlayer extends Player {

    public IdlePlayer(final GameSide side, final String gameId) {
        super(side, gameId);
    }

    @Override
    public void startTurn(final String turnId, final GameSession<?, ?, ?> state, final TimeProfile profile) {

    }

    @Override
    public void onGameFinished() {

    }

    @Override
    public void cancelTurn() {

    }
}
