package com.google.android.gms.games.multiplayer.turnbased;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Players;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Google Play Games' TurnBasedMultiplayer service. It keeps the matches on this
 * device and answers from what the game sent: created matches, turns taken, results, rematches.
 * No other device ever joins, so auto-match slots stay open and nobody else takes a turn.
 */
public final class f {

    /** InitiateMatchResult */
    public interface a_2 extends com.google.android.gms.common.api.f {
        TurnBasedMatch c();
    }

    /** LoadMatchResult */
    public interface b_2 extends com.google.android.gms.common.api.f {
        TurnBasedMatch c();
    }

    /** UpdateMatchResult */
    public interface c_2 extends com.google.android.gms.common.api.f {
        TurnBasedMatch c();
    }

    public static final int STATUS_OK = 0;
    public static final int STATUS_MATCH_ERROR_INVALID_MATCH_STATE = 6502;
    public static final int STATUS_MATCH_ERROR_ALREADY_REMATCHED = 6505;
    public static final int STATUS_MATCH_NOT_FOUND = 6506;

    /** The inbox lists the player's matches under this extra. */
    public static final String EXTRA_MATCHES = "com.google.android.gms.games.MATCHES";

    private final Map<String, MatchEntity> matches = new LinkedHashMap<>();

    /** getInboxIntent */
    public synchronized Intent a(com.google.android.gms.common.api.c_2 client) {
        client.checkConnected();
        ArrayList<TurnBasedMatch> list = new ArrayList<>();
        for (MatchEntity match : matches.values()) {
            list.add(match.copy());
        }
        return new Intent("com.google.android.gms.games.SHOW_MULTIPLAYER_INBOX")
                .putParcelableArrayListExtra(EXTRA_MATCHES, list);
    }

    /** getSelectOpponentsIntent */
    public Intent b(com.google.android.gms.common.api.c_2 client) {
        client.checkConnected();
        // Play Games takes minimum and maximum player counts for this picker, but this stub asks
        // for none.
        return new Intent("com.google.android.gms.games.SELECT_OPPONENTS_TURN_BASED");
    }

    /** createMatch */
    public synchronized PendingResult a(com.google.android.gms.common.api.c_2 client,
                                        com.google.android.gms.games.multiplayer.turnbased.c_2 config) {
        client.checkConnected();
        List<String> playerIds = new ArrayList<>();
        playerIds.add(Players.LOCAL_PLAYER_ID);
        playerIds.addAll(config.invitedPlayerIds);
        Bundle criteria = config.autoMatchCriteria;
        // Only the maximum auto-match count is read, and the minimum in the criteria is ignored.
        int slots = criteria == null ? 0 : criteria.getInt(
                com.google.android.gms.games.multiplayer.realtime.b_2.EXTRA_MAX_AUTOMATCH_PLAYERS);
        MatchEntity match = new MatchEntity(UUID.randomUUID().toString(), config.variant, playerIds, slots);
        matches.put(match.matchId, match);
        return initiated(STATUS_OK, match);
    }

    /** rematch */
    public synchronized PendingResult a(com.google.android.gms.common.api.c_2 client, String matchId) {
        client.checkConnected();
        MatchEntity old = matches.get(matchId);
        if (old == null) {
            return initiated(STATUS_MATCH_NOT_FOUND, null);
        }
        if (old.status != TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            return initiated(STATUS_MATCH_ERROR_INVALID_MATCH_STATE, old);
        }
        if (old.rematchId != null) {
            return initiated(STATUS_MATCH_ERROR_ALREADY_REMATCHED, old);
        }
        MatchEntity match = new MatchEntity(UUID.randomUUID().toString(), old.variant, old.playerIds, old.autoMatchSlots);
        old.rematchId = match.matchId;
        matches.put(match.matchId, match);
        return initiated(STATUS_OK, match);
    }

    /** finishMatch of a match another participant already finished */
    public synchronized PendingResult b(com.google.android.gms.common.api.c_2 client, String matchId) {
        client.checkConnected();
        MatchEntity match = matches.get(matchId);
        if (match == null) {
            return updated(STATUS_MATCH_NOT_FOUND, null);
        }
        if (match.status != TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            return updated(STATUS_MATCH_ERROR_INVALID_MATCH_STATE, match);
        }
        return updated(STATUS_OK, match);
    }

    /** loadMatch */
    public synchronized PendingResult c(com.google.android.gms.common.api.c_2 client, String matchId) {
        client.checkConnected();
        MatchEntity match = matches.get(matchId);
        final int code = match == null ? STATUS_MATCH_NOT_FOUND : STATUS_OK;
        final TurnBasedMatch view = match == null ? null : match.copy();
        return new PendingResult(new b_2() {
            @Override
            public Status b() {
                return new Status(code);
            }

            @Override
            public TurnBasedMatch c() {
                return view;
            }
        });
    }

    /** registerMatchUpdateListener: only other devices' moves would be reported, and there are none */
    public synchronized void a(com.google.android.gms.common.api.c_2 client,
                               com.google.android.gms.games.multiplayer.turnbased.a_2 listener) {
        // The listener is never stored, so no update ever reaches it.
        client.checkConnected();
    }

    /** takeTurn: hands the turn to the given participant, or to auto-match when null */
    public synchronized PendingResult a(com.google.android.gms.common.api.c_2 client, String matchId,
                                        byte[] data, String pendingParticipantId) {
        client.checkConnected();
        MatchEntity match = matches.get(matchId);
        if (match == null) {
            return updated(STATUS_MATCH_NOT_FOUND, null);
        }
        boolean known = pendingParticipantId == null ? match.autoMatchSlots > 0
                : match.w().contains(pendingParticipantId);
        if (match.g() != TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN || !known) {
            return updated(STATUS_MATCH_ERROR_INVALID_MATCH_STATE, match);
        }
        match.data = data;
        match.pendingParticipantId = pendingParticipantId;
        return updated(STATUS_OK, match);
    }

    /** finishMatch with the final data and the participants' results */
    public synchronized PendingResult a(com.google.android.gms.common.api.c_2 client, String matchId,
                                        byte[] data, List results) {
        client.checkConnected();
        MatchEntity match = matches.get(matchId);
        if (match == null) {
            return updated(STATUS_MATCH_NOT_FOUND, null);
        }
        if (match.g() != TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
            return updated(STATUS_MATCH_ERROR_INVALID_MATCH_STATE, match);
        }
        match.data = data;
        // Results are stored without any check, while Play Games can refuse invalid ones with an
        // invalid-match-results status.
        match.results = new ArrayList<ParticipantResult>(results);
        match.status = TurnBasedMatch.MATCH_STATUS_COMPLETE;
        match.pendingParticipantId = null;
        return updated(STATUS_OK, match);
    }

    private static PendingResult initiated(final int code, MatchEntity match) {
        final TurnBasedMatch view = match == null ? null : match.copy();
        return new PendingResult(new a_2() {
            @Override
            public Status b() {
                return new Status(code);
            }

            @Override
            public TurnBasedMatch c() {
                return view;
            }
        });
    }

    private static PendingResult updated(final int code, MatchEntity match) {
        final TurnBasedMatch view = match == null ? null : match.copy();
        return new PendingResult(new c_2() {
            @Override
            public Status b() {
                return new Status(code);
            }

            @Override
            public TurnBasedMatch c() {
                return view;
            }
        });
    }
}
