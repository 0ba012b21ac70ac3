package com.google.android.gms.games.c;

/**
 * Stand-in for Google Play Games' LeaderboardScore.
 */
public final class a_2 {
    private final long rawScore;

    a_2(long rawScore) {
        this.rawScore = rawScore;
    }

    /** getRawScore */
    public long e() {
        return rawScore;
    }
}
