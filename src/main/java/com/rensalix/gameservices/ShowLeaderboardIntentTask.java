package com.rensalix.gameservices;

import android.content.Intent;

import com.rensalix.leaderboard.GameMode;

final class ShowLeaderboardIntentTask implements Runnable {
    private final GamesManager gamesManager;
    private final GameMode leaderboard;

    @Override
    public final void run() {
        GamesManager gm = this.gamesManager;
        // The mode must have an entry in scoreBoard.items. A missing mode makes get return
        // null and the chained field access throws.
        Intent intent = com.google.android.gms.games.b_2.j.a(gm.gameHelper.getGamesClient(),
                gm.scoreBoard.items.get(leaderboard).config.id);
        gm.activity.startActivityForResult(intent, 9003);
    }

    ShowLeaderboardIntentTask(GamesManager gamesManager, GameMode leaderboard) {
        this.gamesManager = gamesManager;
        this.leaderboard = leaderboard;
    }
}
