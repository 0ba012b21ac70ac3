/*
 * Pairs a player's id with a name; GameMessage uses it for the player to move and for the player
 * list.
 */
package com.rensalix.player;

public final class PlayerIdentity {
    public final String id;
    public final String name;

    public PlayerIdentity(final String id, final String name) {
        this.id = id;
        this.name = name;
    }
}
