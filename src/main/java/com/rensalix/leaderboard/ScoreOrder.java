/*
 * Integer constants saying whether a higher score (MAXIMUM, 1) or a lower one (MINIMUM, 2) is
 * better.
 */
package com.rensalix.leaderboard;

public final class ScoreOrder {
    public static final int MAXIMUM;
    public static final int MINIMUM;

    private static final int[] VALUES;

    static {
        MAXIMUM = 1;
        MINIMUM = 2;
        VALUES = new int[] { ScoreOrder.MAXIMUM, ScoreOrder.MINIMUM };
    }

    protected ScoreOrder() {
    }
}
