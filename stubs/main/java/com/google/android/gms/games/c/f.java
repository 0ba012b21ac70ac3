package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play Games' Leaderboards service. It keeps the best (highest) score
 * submitted to each leaderboard on this device and gives it back.
 */
public final class f {

    /** LoadPlayerScoreResult */
    public interface a_2 extends com.google.android.gms.common.api.f {
        /** getScore: null when nothing was submitted yet */
        com.google.android.gms.games.c.a_2 c();
    }

    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    private final Map<String, Long> bestScores = new HashMap<>();

    /** getAllLeaderboardsIntent */
    public Intent a(c_2 client) {
        client.checkConnected();
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }

    /** getLeaderboardIntent */
    public Intent a(c_2 client, String leaderboardId) {
        client.checkConnected();
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    /** submitScore */
    public synchronized void a(c_2 client, String leaderboardId, long score) {
        client.checkConnected();
        Long best = bestScores.get(leaderboardId);
        // Higher always wins here, while a Play Games leaderboard can be set to rank lower scores
        // first.
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }

    /** loadCurrentPlayerLeaderboardScore */
    public synchronized PendingResult b(c_2 client, String leaderboardId) {
        client.checkConnected();
        // One all-time best is kept per board, with none of the time spans or collections that
        // Play Games has.
        final Long best = bestScores.get(leaderboardId);
        final com.google.android.gms.games.c.a_2 score =
                best == null ? null : new com.google.android.gms.games.c.a_2(best);
        return new PendingResult(new a_2() {
            @Override
            public Status b() {
                return new Status(0);
            }

            @Override
            public com.google.android.gms.games.c.a_2 c() {
                return score;
            }
        });
    }
}
