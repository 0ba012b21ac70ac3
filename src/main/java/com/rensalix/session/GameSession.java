/*
 * Holds one game's identity, settings and two players, plus the per-turn sessionId and an optional
 * online match message. The constructor rejects, with IllegalArgumentException, players on the
 * wrong side or created for a different game id.
 */
package com.rensalix.session;

import com.rensalix.player.GameMessage;
import com.rensalix.player.Player;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.UUID;

public final class GameSession {

    public GameMessage onlineMatch = null;
    /** The unique current session identifier. */
    String sessionId = null;

    public final String id;
    public final TwoPlayerBoardGameSettings settings;
    public final Player firstPlayer;
    public final Player secondPlayer;

    public GameSession(String id, TwoPlayerBoardGameSettings settings, Player firstPlayer, Player secondPlayer) {
        com.google.common.base.Preconditions.checkArgument(firstPlayer.getSide() == GameSide.FIRST);
        com.google.common.base.Preconditions.checkArgument(firstPlayer.getGameId().equals(id));
        com.google.common.base.Preconditions.checkArgument(secondPlayer.getSide() == GameSide.SECOND);
        com.google.common.base.Preconditions.checkArgument(secondPlayer.getGameId().equals(id));
        this.id = id;
        this.settings = settings;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
    }

    public final void renewSessionId() {
        this.sessionId = UUID.randomUUID().toString();
    }

    /**
     * True once onlineMatch has been set, as GameLoader does when launching from an online match.
     */
    public final boolean isOnlineSession() {
        return onlineMatch != null;
    }
}
