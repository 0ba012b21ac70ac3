package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for Google Play Games' Participant: one player taking part in a match.
 */
public interface Participant {
    /** getParticipantId */
    String i();

    /** getDisplayName */
    String f();
}
