package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

/**
 * Stand-in for Google Play Games' TurnBasedMatch, as seen by the signed-in player.
 */
public interface TurnBasedMatch extends Parcelable {
    int MATCH_STATUS_AUTO_MATCHING = 0;
    int MATCH_STATUS_COMPLETE = 2;
    int MATCH_STATUS_EXPIRED = 3;
    int MATCH_STATUS_CANCELED = 4;

    int MATCH_TURN_STATUS_INVITED = 0;
    int MATCH_TURN_STATUS_MY_TURN = 1;
    int MATCH_TURN_STATUS_THEIR_TURN = 2;
    int MATCH_TURN_STATUS_COMPLETE = 3;

    /** getParticipant */
    Participant a_(String participantId);

    /** getParticipantId of a player */
    String a(String playerId);

    /** getMatchId */
    String c();

    /** getStatus */
    int f();

    /** getTurnStatus */
    int g();

    /** getParticipants */
    ArrayList<Participant> i();

    /** getVariant */
    int j();

    /** getData */
    byte[] n();

    /** canRematch */
    boolean p();

    /** getAvailableAutoMatchSlots */
    int u();

    /** getParticipantIds */
    ArrayList<String> w();
}
