package com.google.android.gms.games;

/**
 * Stand-in for Google Play Games' Games entry point: the services the game calls, all kept on this
 * device in memory (no network).
 */
public final class b_2 {
    /** Leaderboards */
    public static final com.google.android.gms.games.c.f j = new com.google.android.gms.games.c.f();
    /** TurnBasedMultiplayer */
    public static final com.google.android.gms.games.multiplayer.turnbased.f l =
            new com.google.android.gms.games.multiplayer.turnbased.f();
    /** Players */
    public static final Players o = new Players();
    /** Snapshots */
    public static final com.google.android.gms.games.snapshot.g s = new com.google.android.gms.games.snapshot.g();

    private b_2() {
    }
}
