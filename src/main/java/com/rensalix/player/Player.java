package com.rensalix.player;

import com.rensalix.session2.GameSession;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * A general contract that every player interface to follow.
 */
public abstract class Player {
    /**
     * Set once at construction. A player instance belongs to one side of one game.
     */
    protected final GameSide side;
    protected final String gameId;

    public Player(final GameSide side, final String gameId) {
        this.side = side;
        this.gameId = gameId;
    }

    public final GameSide getSide() {
        return side;
    }

    public final String getGameId() {
        return gameId;
    }

    /**
     * This method is invoked when the game is finished.
     */
    public abstract void onGameFinished();

    /**
     * Notify the player a new turn has started.
     *
     * @param turnId  the identifier of the current turn.
     * @param state   the current state of the game.
     * @param profile the time profile of this turn.
     */
    public abstract void startTurn(String turnId, GameSession<?, ?, ?> state, TimeProfile profile);

    /**
     * Cancel the current turn.
     */
    public abstract void cancelTurn();
}
