/*
 * Identifies a game mode by its display name, with a flag telling whether its scores also get a
 * local store; ScoreBoard reads that flag when it builds its records.
 */
package com.rensalix.leaderboard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class GameMode {
    private final String displayName;
    /**
     * When false, ScoreBoard gives the mode's record no local store, so scores only reach its
     * mirror.
     */
    public final boolean local;
    public static final GameMode SINGLE;
    public static final GameMode MULTIPLAYER;

    public static GameMode of(final String displayName) {
        return new GameMode(displayName, true);
    }

    private GameMode(final String displayName, final boolean local) {
        this.displayName = displayName;
        this.local = local;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode use displayName only; the local flag takes no part.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final GameMode

                other = (GameMode)obj;
        return Objects.equal(this.displayName, other.displayName);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.displayName });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("name", this.displayName).toString();
    }

    static {
        SINGLE = of("Single");
        // Built through the private constructor, because of always sets local to true.
        MULTIPLAYER = new GameMode("Multiplayer", false);
    }
}
