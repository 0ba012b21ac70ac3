/*
 * Player values come from four shared constants; of returns the FIRST constant for GameSide.FIRST
 * and the SECOND constant for any other value. isActive is false when a player's kind equals
 * PlayerKind.NONE, as it does for the constant that none returns.
 */
package com.rensalix.player2;

import com.rensalix.serializable.side.GameSide;

public final class Player {
    private final static Player NONE = new Player(PlayerKind.NONE, null, null);
    private final static Player NEUTRAL = new Player(PlayerKind.NEUTRAL, null, null);
    private final static Player FIRST = new Player(PlayerKind.SIDED, new PlayerRole(), GameSide.FIRST);
    private final static Player SECOND = new Player(PlayerKind.SIDED, new PlayerRole(), GameSide.SECOND);

    /**
     * An int code taken from the PlayerKind constants and compared by value in isActive.
     */
    private final int kind;
    private final PlayerTag tag;
    public final GameSide side;

    public static Player none() {
        return NONE;
    }

    public static Player of(final GameSide side) {
        // Compares by reference on the enum, so any value other than FIRST, null included, gives
        // the SECOND player.
        return side == GameSide.FIRST ? FIRST : SECOND;
    }

    private Player(final int kind, final PlayerTag tag, final GameSide side) {
        this.kind = kind;
        this.tag = tag;
        this.side = side;
    }

    public final boolean isActive() {
        return kind != PlayerKind.NONE;
    }
}
