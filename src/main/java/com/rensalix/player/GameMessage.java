/*
 * Immutable description of an online game: its id, the player to move, the players, a signature
 * byte array, the move index and a ranked flag. withSignature returns a new message with the other
 * five fields unchanged; NetworkPlayer uses it to attach encoded data before passing the message
 * on.
 */
package com.rensalix.player;

import java.util.List;

public final class GameMessage {
    public final String gameId;
    public final PlayerIdentity turnPlayer;
    public final List<PlayerIdentity> players;
    public final byte[] signature;
    public final int moveIndex;
    public final boolean ranked;

    public GameMessage(final String gameId,
                       final PlayerIdentity turnPlayer,
                       final List<PlayerIdentity> players,
                       final byte[] signature,
                       final int moveIndex,
                       final boolean ranked) {
        this.gameId = gameId;
        this.turnPlayer = turnPlayer;
        this.players = players;
        this.signature = signature;
        this.moveIndex = moveIndex;
        this.ranked = ranked;
    }

    public GameMessage withSignature(final byte[] signature) {
        return new GameMessage(gameId, turnPlayer, players, signature, moveIndex, ranked);
    }
}
