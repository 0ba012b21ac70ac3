package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcel;

import com.google.android.gms.games.Players;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A match kept by the stand-in TurnBasedMultiplayer (see {@link f}); part of the Play Games
 * stand-in. Participants are numbered p_1 (the creator), p_2, ... in the order they joined.
 */
final class MatchEntity implements TurnBasedMatch {
    static final int MATCH_STATUS_ACTIVE = 1;

    final String matchId;
    final int variant;
    final List<String> playerIds = new ArrayList<>();
    int autoMatchSlots;
    int status;
    byte[] data;
    String pendingParticipantId;
    List<ParticipantResult> results;
    String rematchId;

    MatchEntity(String matchId, int variant, List<String> playerIds, int autoMatchSlots) {
        this.matchId = matchId;
        this.variant = variant;
        this.playerIds.addAll(playerIds);
        this.autoMatchSlots = autoMatchSlots;
        this.status = autoMatchSlots > 0 ? MATCH_STATUS_AUTO_MATCHING : MATCH_STATUS_ACTIVE;
        // The creator takes the first turn.
        this.pendingParticipantId = participantIdAt(0);
    }

    private static String participantIdAt(int index) {
        return "p_" + (index + 1);
    }

    @Override
    public Participant a_(String participantId) {
        int index = w().indexOf(participantId);
        if (index < 0) {
            return null;
        }
        final String playerId = playerIds.get(index);
        return new Participant() {
            @Override
            public String i() {
                return participantId;
            }

            @Override
            public String f() {
                // The stand-in knows players only by their ids.
                return playerId;
            }
        };
    }

    @Override
    public String a(String playerId) {
        int index = playerIds.indexOf(playerId);
        return index < 0 ? null : participantIdAt(index);
    }

    @Override
    public String c() {
        return matchId;
    }

    @Override
    public int f() {
        return status;
    }

    @Override
    public int g() {
        if (status == MATCH_STATUS_COMPLETE) {
            return MATCH_TURN_STATUS_COMPLETE;
        }
        String me = a(Players.LOCAL_PLAYER_ID);
        // This never gives MATCH_TURN_STATUS_INVITED, which Play Games reports for a match the
        // player was invited to but has not joined.
        return me != null && me.equals(pendingParticipantId) ? MATCH_TURN_STATUS_MY_TURN : MATCH_TURN_STATUS_THEIR_TURN;
    }

    @Override
    public ArrayList<Participant> i() {
        ArrayList<Participant> participants = new ArrayList<>();
        for (String participantId : w()) {
            participants.add(a_(participantId));
        }
        return participants;
    }

    @Override
    public int j() {
        return variant;
    }

    @Override
    public byte[] n() {
        return data;
    }

    @Override
    public boolean p() {
        return status == MATCH_STATUS_COMPLETE && rematchId == null;
    }

    @Override
    public int u() {
        return autoMatchSlots;
    }

    @Override
    public ArrayList<String> w() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < playerIds.size(); i++) {
            ids.add(participantIdAt(i));
        }
        return ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the match id is parcelled, while a Play Games match parcels its full state.
        dest.writeString(matchId);
    }

    /** The player's view of the match at this moment, so later turns don't change it. */
    MatchEntity copy() {
        MatchEntity copy = new MatchEntity(matchId, variant, playerIds, autoMatchSlots);
        copy.status = status;
        copy.data = data == null ? null : data.clone();
        copy.pendingParticipantId = pendingParticipantId;
        copy.results = results;
        copy.rematchId = rematchId;
        return copy;
    }
}
