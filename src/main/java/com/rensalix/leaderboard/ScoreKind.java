/*
 * Integer constants for two score kinds, FIRST as 1 and SECOND as 2, also listed in a private
 * array.
 */
package com.rensalix.leaderboard;

public final class ScoreKind {
    public static final int FIRST;
    public static final int SECOND;

    private static final int[] VALUES;

    static {
        FIRST = 1;
        SECOND = 2;
        VALUES = new int[] { ScoreKind.FIRST, ScoreKind.SECOND };
    }

    protected ScoreKind() {
    }
}
