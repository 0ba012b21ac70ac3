package com.google.android.gms.games.multiplayer.turnbased;

/**
 * Stand-in for Google Play Games' OnTurnBasedMatchUpdateReceivedListener.
 */
public interface a_2 {
    /** onTurnBasedMatchReceived */
    void a(TurnBasedMatch match);
}
